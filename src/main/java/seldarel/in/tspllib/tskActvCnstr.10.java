package seldarel.in.tspllib;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;

public class tskActvCnstr extends AppCompatActivity {
    private Integer curRecyPos;
    private String gid, svID,vrbA,vrbB,vrBC,frmt;
    private String[] dts;
    private GnrcRcylAdapter gAdap;
    private List<GnrcR> gnFr = new ArrayList<>();
    private Map<String, TextView> mpTv;
    private Map<String, ImageView> mpImv;
    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, CheckBox> mpchk;
    private LinkedHashMap<String, RadioButton> mpRbtn;
    private Map<String, SeekBar> mpskb;
    private Map<String, EditText> mpEd;
    private Map<String, List<ComboArry>> mpLstSpna;
    /**
     * Writes one value into the field or control named by dataRows[i]. Does nothing when Value is
     * null or fails cmn.chk_strng. The first matching branch wins, so the fixed keys and the
     * "spst:" prefix take priority over any control with the same name.
     */
    private void set_CntrlVl(String[] dataRows, final int i, String Value) {
        if (Value != null && cmn.chk_strng(Value)) {
            if(dataRows[i].equals("vrba")){
                vrbA=Value;
            }else if(dataRows[i].equals("vrbb")){
                vrbB=Value;
            }else if(dataRows[i].equals("vrbc")){
                vrBC=Value;
            }else if(dataRows[i].equals("id")){
                svID=Value;
            }else if(dataRows[i].equals("gid")){
                gid=Value;
            }else if (dataRows[i].indexOf("spst:") > -1) {
                // Keys of the form "spst:name" store Value in shared preferences under the part
                // after the first colon. For example, "spst:lang" stores it under "lang".
                cmn.setSharedPref(this.getApplicationContext(),cmn.split_getAtPos(dataRows[i],":",1),Value);
            }else if (mpEd != null && mpEd.containsKey(dataRows[i + 1])) {
                EditText ww = mpEd.get(dataRows[i + 1]);
                if (ww != null)
                    ww.setText(Value);
            } else if (mpSpn != null &&mpSpn.containsKey(dataRows[i + 1])) {
                // The index comes from the dts array and is passed to ldcombAftr only when the
                // list is replaced.
                int msgId=cmn.wchSpnr(dts,dataRows[i + 1]);
                Spinner spinner = mpSpn.get(dataRows[i + 1]);
                // A spinner value is expected as two parts separated by a colon. Both parts must
                // pass cmn.chk_strng, otherwise the spinner is left unchanged.
                String[] val =Value.split("\\:");
                if(val!=null && val.length>1 && val[0]!=null && cmn.chk_strng(val[0]))
                    if(val[1]!=null && cmn.chk_strng(val[1])) {
                        List<ComboArry> spnList=mpLstSpna.get(dataRows[i + 1]);
                        if (spnList != null) {
                            int spPos=cmn.spnrItmPos(spnList, val[0],val[1]);
                            // A position at or past the list size means the pair was not found.
                            // The list is then replaced by a single entry built from the pair and
                            // reloaded, and item 0 is selected.
                            if(spPos>=spnList.size()){
                                spnList.clear();
                                spnList=cmn.spnrItmAdd(spnList,val[1],val[0]);
                                // The replaced list is put back under the same key so that the
                                // reload sees it.
                                mpLstSpna.remove(dataRows[i + 1]);
                                mpLstSpna.put(dataRows[i + 1],spnList);
                                ldcombAftr(msgId);
                                spinner.setSelection(0);
                            }else{
                              spinner.setSelection(spPos);
                            }
                        }
                    }
            } else if (mpTv != null && mpTv.containsKey(dataRows[i + 1])) {
                TextView tv = mpTv.get(dataRows[i + 1]);
                if (tv != null)
                    tv.setText(Value);
            } else if (mpskb.containsKey(dataRows[i])
                    ) {
                SeekBar seekBar = mpskb.get(dataRows[i]);
                // The SeekBar branch reads a sub-key from the next entry, "max" or "value". It
                // acts only when that entry exists and passes cmn.chk_strng.
                if (
                        dataRows.length > i + 1 && dataRows[i + 1] != null && cmn.chk_strng(dataRows[i + 1])
                ) {
                    if (dataRows[i + 1].equals("max")) {
                        // Progress is reset to 0 before the maximum changes. A later "value" entry
                        // then sets the position within the new range.
                        seekBar.setProgress(0);
                        seekBar.setMax(cmn.getIntNumber_string(Value));
                    } else if (dataRows[i + 1].equals("value")) {
                        seekBar.setProgress(cmn.getIntNumber_string(Value));
                    }
                }
            } else if (mpchk != null && mpchk.containsKey(dataRows[i])) {
                CheckBox ch = mpchk.get(dataRows[i]);
                // Only the exact string "1" checks the box. Any other non-empty value unchecks it.
                if (Value.equals("1"))
                    ch.setChecked(true);
                else
                    ch.setChecked(false);
            } else if (mpRbtn != null && mpRbtn.containsKey(dataRows[i])) {
                RadioButton ch = mpRbtn.get(dataRows[i]);
                if (Value.equals("1"))
                    ch.setChecked(true);
                else
                    ch.setChecked(false);
            } else if (mpImv != null && mpImv.containsKey(dataRows[i])) {
                ImageView imv = mpImv.get(dataRows[i]);
                // The image is loaded asynchronously, with Value treated as the source to load.
                Picasso.get().load(Value).into(imv);
            } else if (dataRows[i].equals("[rcycl]")) {
                // a "+" in the column key appends the value instead of replacing it
                boolean plus=false;
                // A "[rcycl]" key targets column dataRows[i + 1] of the currently selected row in
                // gnFr.
                int jj=i + 1;
                if (dataRows[jj].indexOf("+") > -1) {
                    // The "+" is removed from the array entry itself, so a second pass over the
                    // same dataRows would see the plain column key and replace instead of append.
                    dataRows[jj] = dataRows[jj].replace("+", "");
                    plus=true;
                } else {
                    plus=false;
                }
                // Nothing changes unless a row is selected. When curRecyPos is null or negative,
                // the value is dropped.
                if (curRecyPos != null && curRecyPos > -1) {
                    // Appending joins the old and new text with one space. For example, "Paid"
                    // plus "Cash" gives "Paid Cash". Each change builds a new GnrcR from the
                    // existing fields plus frmt and sets it at the same position.
                    if (plus) {
                        if (dataRows[jj].equals("aa")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA() + " " + Value, abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        } else if (dataRows[jj].equals("ab")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB()  + " " + Value, abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ac")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC() + " " + Value, abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ad")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD() + " " + Value, abc.getGnrE(), abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ae")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE()+ " " + Value, abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("af")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF() + " " + Value, abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ag")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG()  + " " + Value, abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ah")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG()  , abc.getGmrH()+ " " + Value, abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ai")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG()  , abc.getGmrH(), abc.getGnrI()+" " + Value,frmt);
                            gnFr.set(curRecyPos, abcx);
                        }
                    } else {
                        // Replace mode rebuilds the row with only the named column swapped for
                        // Value. Column keys outside aa..ai leave the row as it was.
                        if (dataRows[jj].equals("aa")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(Value, abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        } else if (dataRows[jj].equals("ab")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), Value, abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ac")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), Value, abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ad")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), Value, abc.getGnrE(), abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ae")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), Value, abc.getGnrF(), abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("af")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), Value, abc.getGnrG(), abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ag")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(),Value, abc.getGmrH(), abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ah")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG()  , Value, abc.getGnrI(),frmt);
                            gnFr.set(curRecyPos, abcx);
                        }else if (dataRows[jj].equals("ai")) {
                            GnrcR abc, abcx;
                            abc=gnFr.get(curRecyPos);
                            abcx = new GnrcR(abc.getGnrA(), abc.getGnrB(), abc.getGnrC(), abc.getGnrD(), abc.getGnrE(), abc.getGnrF(), abc.getGnrG()  , abc.getGmrH(), Value,frmt);
                            gnFr.set(curRecyPos, abcx);
                        }
                    }
                    // The adapter is refreshed once after the row is replaced, whether any column
                    // matched or not.
                    gAdap.notifyDataSetChanged();
                }
            }else if (dataRows[i].contains("[Global]")) {
                if (dataRows[i].contains("vrbfrst")) {
                    ((MyApplication) getApplicationContext()).setVrbFrst(Value);
                } else if (dataRows[i].contains("vrbsec")) {
                    ((MyApplication) getApplicationContext()).setVrbSec(Value);
                } else if (dataRows[i].contains("hlpid")) {
                    ((MyApplication) getApplicationContext()).setHlpId(Value);
                } else if (dataRows[i].contains("wtmsg") || dataRows[i].contains("setwtmsg")) {
                    ((MyApplication) getApplicationContext()).setWaitMsg(Value);
                }
            }
        }
    }

}
