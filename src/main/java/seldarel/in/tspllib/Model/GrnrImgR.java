/*
 * Holds two generic strings, an image URL and a format, plus optional screen height and width as
 * floats. Values come from one of three constructors or from the setters.
 */
package seldarel.in.tspllib.Model;

public class GrnrImgR {
    private String gnrA;
    private String ImageUrl;
    private String gnrB;
    private String frmt;
    /**
     * Both dimensions stay at 0.0f when the no-argument or four-argument constructor is used, so a
     * zero may mean the size was never set.
     */
    private float scrHght;
    private float ScrnWdth;

    public GrnrImgR(){
    }

    public GrnrImgR(String gnrA,
                    String ImageUrl,
                    String gnrB,
                    String frmt){
        this.gnrA=gnrA;
        this.ImageUrl=ImageUrl;
        this.gnrB=gnrB;
        this.frmt=frmt;

    }

    /**
     * Height precedes width. The lowercase scrnWdth parameter is stored in the capitalised
     * ScrnWdth field.
     */
    public GrnrImgR(String gnrA,
                    String ImageUrl,
                    String gnrB,
                    String frmt,
                    float scrHght,
                    float scrnWdth){
        this.gnrA=gnrA;
        this.ImageUrl=ImageUrl;
        this.gnrB=gnrB;
        this.frmt=frmt;
        this.scrHght=scrHght;
        this.ScrnWdth=scrnWdth;

    }

    public float getScrHght() { return scrHght; }

    public float getScrnWdth() { return ScrnWdth; }

    public void setScrHght(float scrHght) { this.scrHght = scrHght; }

    /**
     * The lowercase parameter writes the capitalised field ScrnWdth, which getScrnWdth reads back.
     */
    public void setScrnWdth(float scrnWdth) { this.ScrnWdth = scrnWdth; }

    public String getGnrA() {
        return gnrA;
    }

    public String getGnrB() {
        return gnrB;
    }

    public void setGnrA(String gnrA) {
        this.gnrA = gnrA;
    }

    public void setGnrB(String gnrB) {
        this.gnrB = gnrB;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getFrmt() {
        return frmt;
    }

    public void setFrmt(String frmt) {
        this.frmt = frmt;
    }
}
