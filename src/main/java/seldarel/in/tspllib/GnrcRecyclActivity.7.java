package seldarel.in.tspllib;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;

public class GnrcRecyclActivity extends AppCompatActivity
{
    private List<GnrcR> gnFr = new ArrayList<>();
    private Integer curRecyPos; //Position of selected listItem
    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, List<ComboArry>> mpLstCmb;
    private Map<String, EditText> mpEd;
    private Map<String, TextView> mpTv;
    private Map<String, CheckBox> mpchk;
    private LinkedHashMap<String, RadioButton> mpRbtn;
    private Map<String, SeekBar> mpskb;
    private String vrBC,vrbA,vrbB,gid,btnAdvValue,svID,spchRslt;

    /***Get Controls Value*****/
    private String getCntrl_value(String[] cntrlsAry, Integer cntrlId) {
        String vlu = "";
        if(cntrlsAry!=null && cntrlsAry.length> cntrlId && cntrlsAry[cntrlId]!=null) {
            String ctrlCode = cntrlsAry[cntrlId];
            // A special suffix is stripped from the code before matching; the "_TodayNmb" suffix
            // is turned into "_" plus today's number but is not applied to the value here.
            String spclChr = cmn.splValue(ctrlCode);
            if(cmn.chk_strng(spclChr)) {
                ctrlCode = ctrlCode.replace(spclChr, "");
                if (spclChr.equals("_TodayNmb")) {
                    spclChr = "_" + cmn.todayNumb();
                }
            }
            String ctrlsVl = "";
            // The control's key is the element after the code; a code at the end of the array is
            // looked up with "" as the key.
            if(cntrlsAry.length>(cntrlId+1) && cntrlsAry[cntrlId+1]!=null){ctrlsVl = cntrlsAry[cntrlId+1];}
            // Returns the id that belongs to the selected spinner text, looked up in the combo
            // list kept under the same key.
            if (ctrlCode.equals("spnrid")) {
                if (mpSpn.containsKey(ctrlsVl)) {
                    Spinner spnrSlct = mpSpn.get(ctrlsVl);
                    if (spnrSlct != null && spnrSlct.getSelectedItem() != null && spnrSlct.getSelectedItem().toString() != null && cmn.chk_strng(spnrSlct.getSelectedItem().toString())) {
                        List<ComboArry> comboArries = mpLstCmb.get(ctrlsVl);
                        vlu = cmn.getSpnrItemSelId(spnrSlct.getSelectedItem().toString(), comboArries);
                    }
                }
            } else if (ctrlCode.equals("spnr")) {
                if (mpSpn.containsKey(ctrlsVl)) {
                    Spinner spnrSlct = mpSpn.get(ctrlsVl);
                    if (spnrSlct != null && spnrSlct.getSelectedItem() != null && spnrSlct.getSelectedItem().toString() != null && cmn.chk_strng(spnrSlct.getSelectedItem().toString())) {
                        vlu = spnrSlct.getSelectedItem().toString();
                    }
                }
            } else if (ctrlCode.equals("txtv")) {
                if (mpEd.containsKey(ctrlsVl)) {
                    EditText edittext = mpEd.get(ctrlsVl);
                    if (edittext != null) {
                        String txtVl = edittext.getText().toString();
                        if (txtVl != null) {
                            vlu = txtVl;
                        }
                    }
                } else if (mpTv.containsKey(ctrlsVl)) {
                    TextView txtViewSlct = mpTv.get(ctrlsVl);
                    if (txtViewSlct != null) {
                        String txtVl = txtViewSlct.getText().toString();
                        if (txtVl != null) {
                            vlu = txtVl;
                        }
                    }
                } else if (mpchk.containsKey(ctrlsVl)) {
                    if (mpchk.get(ctrlsVl).isChecked()){
                        vlu = "1";}
                    else{vlu="0";}
                }
            } else if (mpchk!=null && mpchk.size()>0 && mpchk.containsKey(ctrlsVl)) {
                if (mpchk.get(ctrlsVl).isChecked()) {
                    vlu = "1";
                } else {
                    vlu = "0";
                }
            }else if (ctrlCode.equals("vrba") || ctrlCode.equals("[vrba]")) {
                if(this.vrbA!=null){vlu=vrbA;}
            }else if (ctrlCode.equals("vrbb") || ctrlCode.equals("[vrbb]")) {
                if(this.vrbB!=null){vlu=vrbB;}
            }else if (ctrlCode.equals("vrbc") || ctrlCode.equals("[vrbc]")) {
                if(this.vrBC!=null){vlu=vrBC;}
            }else if (ctrlCode.equals("btnValue")) {
                if(this.btnAdvValue!=null){vlu=btnAdvValue;}
            }else if (ctrlCode.equals("gid") || ctrlCode.equals("[gid]")) {
                if (this.gid != null) {vlu = gid;}
            }else if (ctrlCode.equals("id")) {
                if(this.svID!=null){vlu=svID;}
            }else if (ctrlCode.equals("usrid") || ctrlCode.equals("[usrid]")) {
                vlu = cmn.getMyUsrId(getApplicationContext());
                if (vlu == null) {vlu = "";}
            }else if (ctrlCode.equals("cmpid") || ctrlCode.equals("[cmpid]")) {
                vlu = cmn.getMyCmpId(getApplicationContext());
                if (vlu == null) {vlu = "";}
            }else if (ctrlCode.equals("shpr")) {
                vlu = cmn.getShrPrfVl(getApplicationContext(),ctrlsVl);
                if (vlu == null) {vlu = "";}
            } else if (ctrlCode.contains("spchrslt")) {
                if(this.spchRslt!=null){vlu = spchRslt;}
                // The "spchrslt+" form joins the value of element 3, the separator left in element
                // 1 after removing "spchrslt+", and the speech result, for example "A" + "-" + "B"
                // gives "A-B"; with an empty element 3 value only the speech result is returned.
                if(ctrlCode.contains("spchrslt+")&& cntrlsAry.length>3 && cmn.chk_strng(cntrlsAry[3])){
                    // Recursion resolves element 3 as a control code, with element 4 as its key.
                    String partVl = getCntrl_value(cntrlsAry, 3);
                    if (cmn.chk_strng(partVl)) {
                        vlu = partVl + cntrlsAry[1].replace("spchrslt+", "") + vlu;
                    }
                }
            }
            //--------Listitems----------------
            else if (ctrlCode.indexOf("[rcycl]") >-1) {
                // Strips the marker and brackets, so "[rcycl][ab]" leaves "ab", which picks the
                // matching field of the selected row.
                String listPos = ctrlCode.replace("[rcycl]", "").replace("[","").replace("]","");
                // Nothing is read unless the list holds more items than the selected position,
                // which keeps get() within range.
                if(gnFr!=null && gnFr.size()>curRecyPos){
                    if (curRecyPos > -1) {
                        if (listPos.equals("aa")) {
                            vlu = gnFr.get(curRecyPos).getGnrA();
                        } else if (listPos.equals("ab")) {
                            vlu = gnFr.get(curRecyPos).getGnrB();
                        } else if (listPos.equals("ac")) {
                            vlu = gnFr.get(curRecyPos).getGnrC();
                        } else if (listPos.equals("ad")) {
                            vlu = gnFr.get(curRecyPos).getGnrD();
                        } else if (listPos.equals("ae")) {
                            vlu = gnFr.get(curRecyPos).getGnrE();
                        } else if (listPos.equals("af")) {
                            vlu = gnFr.get(curRecyPos).getGnrF();
                        } else if (listPos.equals("ag")) {
                            vlu = gnFr.get(curRecyPos).getGnrG();
                        } else if (listPos.equals("ah")) {
                            vlu = gnFr.get(curRecyPos).getGmrH();
                        } else if (listPos.equals("ai")) {
                            vlu = gnFr.get(curRecyPos).getGnrI();
                        } else if (listPos.equalsIgnoreCase("size")) {
                            vlu = Integer.toString(gnFr.size());
                        }
                    }else{
                        if (listPos.equalsIgnoreCase("size")) {
                            vlu = Integer.toString(gnFr.size());
                        }
                    }
                }
            }
            else if (ctrlCode.contains("[Global]")) {
                if (ctrlCode.contains("[vrbfrst]")) {
                    // Requires the application context to be a MyApplication, otherwise the cast
                    // throws.
                    final MyApplication appRefes = ((MyApplication) getApplicationContext());
                    vlu = appRefes.getVrbFrst();
                } else if (ctrlCode.contains("[vrbsec]")) {
                    final MyApplication appRefes = ((MyApplication) getApplicationContext());
                    vlu = appRefes.getVrbSec();
                } else if (ctrlCode.contains("[hlpid]")) {
                    final MyApplication appRefes = ((MyApplication) getApplicationContext());
                    vlu = appRefes.getHlpId();
                }
            } else if (ctrlCode.equals("[nxtfnct]")) {
                // no value for the next-function marker
            } else {
                // Codes not handled here are passed on to the shared resolver together with every
                // control map.
                vlu = cmn.getCntrl_value(getApplicationContext(), cntrlsAry, cntrlId, mpEd, mpTv, mpchk, mpSpn, mpLstCmb, mpRbtn, mpskb);
            }
        }
        return vlu;
    }
}
