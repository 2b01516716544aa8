package seldarel.in.tspllib;

import android.app.Application;

/**
 * The application object: process-wide values that the screens set and read ("[Global]"
 * variables, the wait message, the login level, the screen size in dp, the pending server work).
 * They live in memory only and are lost with the process.
 */
public class MyApplication extends Application {

    // "[Global][vrbfrst]", "[Global][vrbsec]", "[Global][hlpid]"
    private String vrbFrst;
    private String vrbSec;
    private String hlpId;
    // one-shot progress text; readers set it back to "" after use
    private String waitMsg;
    // '#'-joined activity names; null until the first one is added
    private String activityList;
    private String geoDist;
    private String lgnLevel = "";
    // screen size in dp (cmn.getmyScreenSize)
    private float scrnHeight;
    private float scrnWidth;
    // pending request: 0 idle, 101 reply to srvRslt, 102 reply to lnxRslt
    private int srvWrk;
    private String srvRslt;
    private String lnxRslt;

    public String getVrbFrst() { return vrbFrst; }

    public void setVrbFrst(String vrbFrst) { this.vrbFrst = vrbFrst; }

    public String getVrbSec() { return vrbSec; }

    public void setVrbSec(String vrbSec) { this.vrbSec = vrbSec; }

    public String getHlpId() { return hlpId; }

    public void setHlpId(String hlpId) { this.hlpId = hlpId; }

    public String getWaitMsg() { return waitMsg; }

    public void setWaitMsg(String waitMsg) { this.waitMsg = waitMsg; }

    public String getActivityList() { return activityList; }

    public void setActivityList(String activityList) { this.activityList = activityList; }

    public void setGeoDist(String geoDist) { this.geoDist = geoDist; }

    public String getLgnLevel() { return lgnLevel; }

    public void setLgnLevel(String lgnLevel) { this.lgnLevel = lgnLevel; }

    public float getScrnHeight() { return scrnHeight; }

    public void setScrnHeight(float scrnHeight) { this.scrnHeight = scrnHeight; }

    public void setScrnWidth(float scrnWidth) { this.scrnWidth = scrnWidth; }

    public int getSrvWrk() { return srvWrk; }

    public void setSrvWrk(int srvWrk) { this.srvWrk = srvWrk; }

    public void setSrvRslt(String srvRslt) { this.srvRslt = srvRslt; }

    public void setLnxRslt(String lnxRslt) { this.lnxRslt = lnxRslt; }
}
