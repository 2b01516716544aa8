package seldarel.in.tspllib.Model;

/**
 * One spinner item: the id sent to the server and the text shown.
 */
public class ComboArry {
    private String id;
    private String txt;

    public ComboArry(){
    }

    public ComboArry(String id, String txt){
        this.id=id;
        this.txt=txt;
    }

    public String getId() {
        return id;
    }

    public String getTxt() {
        return txt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
