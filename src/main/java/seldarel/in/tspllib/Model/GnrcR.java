/*
 * Mutable holder for nine generic string values, a format string, and an optional row id. It has
 * plain getters and setters and no validation, so any field may be null.
 */
package seldarel.in.tspllib.Model;

public class GnrcR
{
    private String frmt;
    private String gnrA;
    private String gnrB;
    private String gnrC;
    private String gnrD;
    private String gnrE;
    private String gnrF;
    private String gnrG;
    private String gnrH;
    private String gnrI;
    private String rwId;

    /**
     * All eleven fields stay null until they are set.
     */
    public GnrcR(){}
    /**
     * frmt comes last in the argument list even though it is the first declared field. rwId is
     * left null, so callers that need it must use the eleven-argument form or call setRwId.
     */
    public GnrcR(String gnrA, String gnrB, String gnrC, String gnrD, String gnrE, String gnrF, String gnrG, String gnrH, String gnrI, String frmt){
        this.frmt=frmt;
        this.gnrA=gnrA;
        this.gnrB=gnrB;
        this.gnrC=gnrC;
        this.gnrD=gnrD;
        this.gnrE=gnrE;
        this.gnrF=gnrF;
        this.gnrG=gnrG;
        this.gnrH=gnrH;
        this.gnrI=gnrI;
    }

    /**
     * Same as the ten-argument constructor, but also stores the trailing argument as rwId.
     */
    public GnrcR(String gnrA, String gnrB, String gnrC, String gnrD, String gnrE, String gnrF, String gnrG, String gnrH, String gnrI, String frmt,String rwId){
        this.frmt=frmt;
        this.gnrA=gnrA;
        this.gnrB=gnrB;
        this.gnrC=gnrC;
        this.gnrD=gnrD;
        this.gnrE=gnrE;
        this.gnrF=gnrF;
        this.gnrG=gnrG;
        this.gnrH=gnrH;
        this.gnrI=gnrI;
        this.rwId=rwId;
    }

    public void setFrmt(String frmt){
        this.frmt=frmt;
    }
    public void setGnrE(String gnrE){
        this.gnrE=gnrE;
    }
    public void setGnrD(String gnrD){
        this.gnrD=gnrD;
    }
    public void setGnrC(String gnrC){
        this.gnrC=gnrC;
    }
    public void setGnrB(String gnrB){
        this.gnrB=gnrB;
    }
    public void setGnrA(String gnrA){
        this.gnrA=gnrA;
    }
    public void setGnrH(String gnrH){
        this.gnrH=gnrH;
    }
    public void setGnrF(String gnrF){
        this.gnrF=gnrF;
    }
    public void setGnrG(String gnrG){
        this.gnrG=gnrG;
    }
    public void setGnrI(String gnrI){
        this.gnrI=gnrI;
    }
    public String getFrmt(){
        return frmt;
    }
    public String getGnrE(){
        return gnrE;
    }
    public String getGnrD(){
        return gnrD;
    }
    public String getGnrC(){
        return gnrC;
    }
    public String getGnrB(){
        return gnrB;
    }
    public String getGnrA(){
        return gnrA;
    }
    public String getGnrH(){
        return gnrH;
    }
    public String getGnrF(){
        return gnrF;
    }
    public String getGnrG(){
        return gnrG;
    }
    public String getGnrI(){
        return gnrI;
    }
    /**
     * Lets a row id be attached after construction, for example to an object built with the
     * ten-argument constructor.
     */
    public void setRwId(String rwId){
        this.rwId=rwId;
    }
    public String getRwId(){
        return this.rwId;
    }


}
