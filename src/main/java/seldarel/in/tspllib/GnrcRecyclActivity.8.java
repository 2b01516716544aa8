package seldarel.in.tspllib;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Model.GnrcR;

/**
 * Screen that drives a generic list from step strings, filling views, row columns and app-wide
 * values from each step's value.
 */
public class GnrcRecyclActivity extends AppCompatActivity {
  private Integer curRecyPos;
  private String[] dts;
  private GnrcRcylAdapter gAdap;
  private String gid;
  private Map<String,EditText> mpEd;
  private LinkedHashMap<String,Spinner> mpSpn;
  private Map<String,TextView> mpTv;
  private Map<String,CheckBox> mpchk;
  private String rFrmt;
  private String svID;
  private String vrBC;
  private String vrbA;
  private String vrbB;
  private List<GnrcR> gnFr = new ArrayList<>();

  /**
   * Writes one value named by a step. View keys are read from stps[i + 1] and checkbox and keyword
   * keys from stps[i], so i + 1 must be a valid index whenever a view map is set.
   */
  private void set_CntrlVl(String[] stps, int i, String vl) {
    // Null or values rejected by cmn.chk_strng are dropped, so nothing is cleared or overwritten
    // by them.
    if (vl != null && cmn.chk_strng(vl)) {
      // Only the EditText and TextView branches return early. Every other branch falls through to
      // the end of the method.
      if (mpEd != null && mpEd.containsKey(stps[i + 1])) {
        EditText et = mpEd.get(stps[i + 1]);
        if(et != null)
        et.setText(vl);
        return;
      } else if (mpSpn != null && mpSpn.containsKey(stps[i + 1])) {
        cmn.wchSpnr(dts, stps[i + 1]);
        Spinner sp = mpSpn.get(stps[i + 1]);
        String[] securityQA = vl.split("\\:");
      } else if (mpTv != null && mpTv.containsKey(stps[i + 1])) {
        TextView tv = mpTv.get(stps[i + 1]);
        if(tv != null)
        tv.setText(vl);
        return;
      } else if (mpchk != null && mpchk.containsKey(stps[i])) {
        CheckBox cb = mpchk.get(stps[i]);
        // Only the exact string "1" checks the box. Any other value unchecks it.
        if (vl.equals("1"))
          cb.setChecked(true);
        else
          cb.setChecked(false);
      } else if (stps[i].equals("vrba")) {
        vrbA = vl;
      } else if (stps[i].equals("vrbb")) {
        vrbB = vl;
      } else if (stps[i].equals("vrbc")) {
        vrBC = vl;
      } else if (stps[i].equals("id")) {
        svID = vl;
      } else if (stps[i].equals("gid")) {
        gid = vl;
      } else if (stps[i].equals("[rcycl]")) {
        // a leading "+" on the column key appends to the existing value instead of replacing it
        boolean edit = false;
        // Every "+" in the key is removed, not just a leading one. The array element is rewritten
        // in place, so the caller also sees the stripped key.
        if (stps[i + 1].indexOf("+") > -1) {
          stps[i+1] = stps[i + 1].replace("+", "");
          edit = true;
        }
        // A null or negative row position ignores the value. A position past the end of gnFr
        // throws.
        if (curRecyPos != null && curRecyPos > -1) {
          if (edit) {
            // Append example: key "+ab", value "x" and column B "old" give "old x", with a single
            // space always inserted.
            if (stps[i + 1].equals("aa")) {
              // GnrcR is rebuilt and not mutated. Every other column is copied, but the format is
              // the current rFrmt, not the row's earlier one.
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA() + " " + vl,
                      gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(),
                      gnFr.get(curRecyPos).getGnrE(),
                      gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(),
                      gnFr.get(curRecyPos).getGmrH(),
                      gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ab")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB() + " " + vl, gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ac")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC() + " " + vl, gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ad")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD() + " " + vl, gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ae")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE() + " " + vl, gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("af")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF() + " " + vl, gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ag")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG() + " " + vl, gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ah")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH() + " " + vl, gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ai")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI() + " " + vl,rFrmt);
              gnFr.set(curRecyPos, rl1);
            }
          } else {
            // Without "+", the named column is replaced outright and the other columns are copied
            // unchanged.
            if (stps[i + 1].equals("aa")) {
              GnrcR rl1 = new GnrcR(vl, gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ab")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), vl, gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ac")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), vl, gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ad")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), vl, gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ae")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), vl, gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("af")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), vl, gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ag")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), vl, gnFr.get(curRecyPos).getGmrH(), gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ah")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), vl, gnFr.get(curRecyPos).getGnrI(),rFrmt);
              gnFr.set(curRecyPos, rl1);
            } else if (stps[i + 1].equals("ai")) {
              GnrcR rl1 = new GnrcR(gnFr.get(curRecyPos).getGnrA(), gnFr.get(curRecyPos).getGnrB(), gnFr.get(curRecyPos).getGnrC(), gnFr.get(curRecyPos).getGnrD(), gnFr.get(curRecyPos).getGnrE(), gnFr.get(curRecyPos).getGnrF(), gnFr.get(curRecyPos).getGnrG(), gnFr.get(curRecyPos).getGmrH(), vl,rFrmt);
              gnFr.set(curRecyPos, rl1);
            }
          }
          // This runs even when the key matched no column, so the list refreshes with no change.
          gAdap.notifyDataSetChanged();
        }
      } else if (stps[i].contains("[Global]")) {
        // Keys are matched with contains, in this order. A key holding several names takes only
        // the first match, and "setwtmsg" already contains "wtmsg". The cast requires the
        // application class to be MyApplication.
        if (stps[i].contains("vrbfrst")) {
          ((MyApplication) getApplicationContext()).setVrbFrst(vl);
        } else if (stps[i].contains("vrbsec")) {
          ((MyApplication) getApplicationContext()).setVrbSec(vl);
        } else if (stps[i].contains("hlpid")) {
          ((MyApplication) getApplicationContext()).setHlpId(vl);
        } else if (stps[i].contains("wtmsg") || stps[i].contains("setwtmsg")) {
          ((MyApplication) getApplicationContext()).setWaitMsg(vl);
        }
      }
    }
  }

  private void fnddoNextFnct(String stp) {
    // Drops the finished step. When nothing is left, a new step chain is fetched, and the chain
    // ends only if that is empty too.
    String nStp = cmn.advFnc_rmvFrst(stp);
    if (nStp == null || !cmn.chk_strng(nStp)) {
      nStp = cmn.advFnc_getNewStp(getApplicationContext());
    } if (nStp != null && cmn.chk_strng(nStp))
      doAdvFnct(nStp, "");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 121: result of the speech-to-text screen
    if (requestCode == 121) {
      // Resumes the step chain saved before the other screen was opened.
      String stp = cmn.advFnc_getShrp(getApplicationContext());
      if (stp != null && cmn.chk_strng(stp)) {
        doAdvFnct(stp, "");
      }
    }
  }

  /**
   * Only "Record Notes" starts a screen. The request code is passed through, so it resumes a chain
   * only when strtWs is 121.
   */
  private void stpWsActvty(String wsActvt, int strtWs) {
    if (wsActvt.equals("Record Notes")) {
      startActivityForResult(new Intent(getApplicationContext(), GnrcTxtSpch.class), strtWs);
    }
  }


  private void jmpfnct(String[] stps, String bt) {
    // The last element is edited in place, so a caller reading stps afterwards sees the
    // marker-free text.
    if (stps[stps.length - 1].contains("[jmp]")) {
      stps[stps.length - 1] = stps[stps.length - 1].replace("[jmp]", "");
      stps[stps.length - 1] = stps[stps.length - 1].replace("[nxtfnct]", "");
      stps[stps.length - 1] = stps[stps.length - 1].replace("[tst]", "");
      // All markers are stripped before parsing. For example, "[jmp]3[nxtfnct]" becomes "3", and
      // the chain skips 3 steps.
      int vl = cmn.getIntNumber_string(stps[stps.length - 1]);
      // Zero means no jump, so text with no number leaves the chain where it is.
      if (vl != 0) {
        String stp = cmn.advFnc_getShrp(getApplicationContext());
        if (cmn.chk_strng(stp)) {
          stp = cmn.advFnc_skpSteps(stp, vl);
        }      if (stp != null && cmn.chk_strng(stp)) {
          doAdvFnct(stp, "");
        }
      }
    }
  }

  private void tstMsg(String[] stps, String bt) {
//  [tst]Hello here test message
    stps[stps.length - 1] = stps[stps.length - 1].replace("[tst]", "");
    stps[stps.length - 1] = stps[stps.length - 1].replace("[nxtfnct]", "");
    Toast.makeText(getApplicationContext(), stps[stps.length - 1], Toast.LENGTH_LONG).show();
  }

  public void openWebPage(String url) {
    // The URL is decoded before parsing, so percent-escaped links open as their plain form.
    Uri webpage = Uri.parse(cmn.urldecode(url));
    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
    // Without this check, a device with no app for the link would throw ActivityNotFoundException.
    // Here it is silently ignored.
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    }
  }
}
