/*
 * Mutable holder for five generic strings and a format string, filled through the six-argument
 * constructor or the setters, with no validation.
 */
package seldarel.in.tspllib.Model;

public class GnrFv {
     private String gnrA;
     private String gnrB;
     private String gnrC;
     private String gnrD;
     private String gnrE;
     private String frmt;

    /**
     * Leaves every field null until the setters run.
     */
    public GnrFv(){}

    /**
     * Arguments map by position to fields in declaration order, with frmt last.
     */
    public GnrFv( String gnrA,
						String gnrB,
						String gnrC,
						String gnrD,
						String gnrE,
                           String frmt){
        this.gnrA=gnrA;
        this.gnrB=gnrB;
        this.gnrC=gnrC;
        this.gnrD=gnrD;
        this.gnrE=gnrE;
        this.frmt=frmt;
    }

    public String getGnrA() {
        return gnrA;
    }

    public String getGnrB() {
        return gnrB;
    }

    public String getGnrC() {
        return gnrC;
    }

    public String getGnrD() {
        return gnrD;
    }

    public String getGnrE() {
        return gnrE;
    }

    public String getFrmt() {
        return frmt;
    }

    public void setGnrA(String gnrA) {
        this.gnrA = gnrA;
    }

    public void setGnrB(String gnrB) {
        this.gnrB = gnrB;
    }

    public void setGnrC(String gnrC) {
        this.gnrC = gnrC;
    }

    public void setGnrD(String gnrD) {
        this.gnrD = gnrD;
    }

    public void setGnrE(String gnrE) {
        this.gnrE = gnrE;
    }

    public void setFrmt(String frmt) {
        this.frmt = frmt;
    }
}
