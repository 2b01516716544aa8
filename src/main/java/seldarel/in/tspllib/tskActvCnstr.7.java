package seldarel.in.tspllib;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Httpulpd.AndyUtils;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

public class tskActvCnstr extends AppCompatActivity {
    private String lstFcsTag;
    private String usrId,rcyclSlId,gid,cmpId;
    private String[] dts;
    private Map<String, List<ComboArry>> mpLstSpna;
    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, EditText> mpEd;
    private Integer i,intCalVals;

    /**
     * Looks up the tag for this text in dts, then retries with a "frcmb" suffix. If neither lookup
     * matches, lstFcsTag stays empty and the stored chain decides the next step.
     */
    private void callLstFcsFnct(String lstFcsTxt){
        lstFcsTag="";

        String lcFrstWrd=cmn.lstFcsFnction(dts,lstFcsTxt);
        if(lcFrstWrd==null || !cmn.chk_strng(lcFrstWrd) ){
            String lstFcsNlst=lstFcsTxt+"frcmb";
            lcFrstWrd=cmn.lstFcsFnction(dts,lstFcsNlst);

            if(lcFrstWrd==null || !cmn.chk_strng(lcFrstWrd) )
                return;
        }
        lstFcsTag=lcFrstWrd;
    }
    /**
     * Builds a call string from a dot-separated spec. It returns "" when the spec has fewer than
     * three parts or a required selection is missing, so callers should treat "" as "do not call".
     */
    private String crtFnctCallStr(String letstr){
        String[] larry = letstr.split("\\.");

        if(larry.length<3)
            return "";

        String rtnStr="";

        rtnStr+=larry[0]+"=rowset=fnct="+larry[1]+"="+larry[2]+"="+cmpId+"="+usrId+"=A=";

        // i is a field, and the response handler's edit-text loop reuses it. Do not rely on its
        // value after either loop.
        i=3;
        lstFcsTag=larry[larry.length-1];

        // Only the parts between the third and the last are substituted. The last part never
        // reaches the call string because it has already become lstFcsTag. For example,
        // "a.b.c.[gid].x.t" gives "a=rowset=fnct=b=c=<cmpId>=<usrId>=A=<gid>=x=" and a tag of "t".
        while(i<larry.length-1){
            if(larry[i]==null || !cmn.chk_strng(larry[i])){
                i++;
                continue;
            }

            if (larry[i].equals("[gid]")) {
                rtnStr += gid + "=";
            } else if (larry[i].equals("[rcyclid]")) {
                if (!cmn.chk_strng(rcyclSlId)) {
                    Toast.makeText(getApplicationContext(), "Select from the list by clicking on the item", Toast.LENGTH_LONG).show();
                    return "";
                }
                rtnStr += rcyclSlId + "=";
            } else if(larry[i].indexOf("[spnrid]")>-1){
                larry[i]=larry[i].replace("[spnrid]","");
                larry[i]=larry[i].replace("[","");
                larry[i]=larry[i].replace("]","");

                if(mpLstSpna.containsKey(larry[i])){
                    List<ComboArry> LstCmbArry = mpLstSpna.get(larry[i]);

                    if (LstCmbArry == null || LstCmbArry.size() == 0) {
                        Toast.makeText(getApplicationContext(), "No Item in the List", Toast.LENGTH_LONG).show();
                        return "";
                    }
                    Spinner spinner = mpSpn.get(larry[i]);
                    // The spinner's display text is mapped back to the id of the matching
                    // ComboArry entry before it is appended.
                    larry[i] = spinner.getSelectedItem().toString();
                    if (larry[i] == null || !cmn.chk_strng(larry[i])) {
                        Toast.makeText(getApplicationContext(), "Select from the item from DropDown", Toast.LENGTH_LONG).show();
                        return "";
                    }
                    larry[i] = cmn.getSpnrItemSelId(larry[i], LstCmbArry);

                    rtnStr += larry[i] + "=";
                }
            }
            else if(mpEd!=null && mpEd.containsKey(larry[i])){
                String lcValTxt=mpEd.get(larry[i]).getText().toString();

                // A blank edit text is sent as "0" so the parameter position is still filled.
                if(lcValTxt==null || !cmn.chk_strng(lcValTxt))
                    lcValTxt="0";
                rtnStr+=lcValTxt+"=";
            }
            else
                rtnStr += larry[i] + "=";

            i++;
        }
        return rtnStr;
    }
    public void CallAPIFnct(String letStrngplc){
        // A custom wait message is used once and then cleared, so the next call falls back to
        // "Getting List" unless a new one is set.
        String lcWaitMsg=((MyApplication) getApplicationContext()).getWaitMsg();

        if(!cmn.chk_strng(lcWaitMsg))
            lcWaitMsg="Getting List";
        else
            ((MyApplication) getApplicationContext()).setWaitMsg("");

        AndyUtils.showSimpleProgressDialog(this, getResources().getString(R.string.andy), lcWaitMsg, false);

        //creating api handle
        ApiInterface apiInterface = Api.getClient().create(ApiInterface.class);

        Call<RtnValue> rtnvalcall;

        // The order of these checks matters. A string containing both "=fnct=" and "xmlfile" is
        // sent as a "G" call, not an xmlfile read.
        if(letStrngplc.indexOf("=fnct=")>-1){
                rtnvalcall = apiInterface.getTRtnValueCall(cmn.repfrApi(letStrngplc),"G");
        } else if(letStrngplc.indexOf("xmlfile")>-1) {
            // For xmlfile requests, the fields at positions 1, 2 and 3 of the "="-split string are
            // passed as separate arguments.
            rtnvalcall = apiInterface.getRdXRtnValueCall(cmn.split_getAtPos(letStrngplc,"=",1),
                    cmn.split_getAtPos(letStrngplc,"=",2),cmn.split_getAtPos(letStrngplc,"=",3));
        }else {
                rtnvalcall = apiInterface.getTRtnValueCall(cmn.repfrApi(letStrngplc),"S");
            }

        rtnvalcall.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> rponse) {
                AndyUtils.removeSimpleProgressDialog();

                // Each early exit does the same cleanup. It re-enables the buttons named by the
                // stored steps, clears intCalVals, and empties the stored step chain so a failed
                // step does not run the rest.
                if (rponse.body() == null || rponse.body().getStatus()==null ) {
                    String lcShrpStr=cmn.advFnc_getShrp(getApplicationContext());
                    if(lcShrpStr!=null && cmn.chk_strng(lcShrpStr))
                        enblAllBtns(lcShrpStr);

                    if(intCalVals==1)
                        intCalVals=0;
                    cmn.advFnc_setShrp("",getApplicationContext());
                    return;
                }

                if(rponse.body().toString()==null ){
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    String lcShrpStr=cmn.advFnc_getShrp(getApplicationContext());
                    if(lcShrpStr!=null && cmn.chk_strng(lcShrpStr))
                        enblAllBtns(lcShrpStr);

                    if(intCalVals==1)
                        intCalVals=0;
                    cmn.advFnc_setShrp("",getApplicationContext());
                    return;
                }

                if(rponse.body().getStatus()==null ){
                    String lcShrpStr=cmn.advFnc_getShrp(getApplicationContext());
                    if(lcShrpStr!=null && cmn.chk_strng(lcShrpStr))
                        enblAllBtns(lcShrpStr);

                    if(intCalVals==1)
                        intCalVals=0;
                    cmn.advFnc_setShrp("",getApplicationContext());
                    return;
                }

            String rspStr=rponse.body().getStatus().toString();

                // Only the text between the first <dts> and the following </dts> is kept, with a
                // "dts][" prefix added. For example, "x<dts>abc</dts>y" becomes "dts][abc".
                if(rspStr!=null && cmn.chk_strng(rspStr) && rspStr.contains("<dts>") && rspStr.contains("</dts>")){
                    String[] larry2=rspStr.split("<dts>");
                    if(larry2!=null && larry2.length>1 && cmn.chk_strng(larry2[1])){
                        String[] larry3=larry2[1].split("</dts>");
                        if(larry3!=null &cmn.chk_strng(larry3[0]))
                            rspStr="dts]["+larry3[0];
                    }
                }
                if(rspStr==null || !cmn.chk_strng(rspStr)){
                        String lcShrpStr=cmn.advFnc_getShrp(getApplicationContext());
                        if(lcShrpStr!=null && cmn.chk_strng(lcShrpStr))
                            enblAllBtns(lcShrpStr);

                        if(intCalVals==1)
                            intCalVals=0;
                        cmn.advFnc_setShrp("",getApplicationContext());
                        return;
                }

                // With no tag from the request, the next step comes from the stored chain. If the
                // tag's code is 0 the chain is finished; otherwise the first step is taken and the
                // remainder is stored back for later responses.
                if(lstFcsTag==null || !cmn.chk_strng(lstFcsTag)){
                        lstFcsTag=cmn.advFnc_getShrp(getApplicationContext());

                        if(lstFcsTag!=null && cmn.chk_strng(lstFcsTag)){
                            int lstwhat1=cmn.doWhtOnFnctRsp(lstFcsTag);
                            if(lstwhat1==0){
                                //finish the function
                                doAdvFnct(lstFcsTag,rspStr);

                                if(intCalVals==1)
                                    intCalVals=0;
                                return;
                            }else{
                                // take this step and keep the remaining steps stored
                                String lcLstfcsTg=cmn.advFnc_thsStp(lstFcsTag);
                                String lcShrpStr=cmn.advFnc_rmvFrst(lstFcsTag);
                                cmn.advFnc_setShrp(lcShrpStr,getApplicationContext());
                                lstFcsTag=lcLstfcsTg;
                            }
                        }
                }
                if(lstFcsTag!=null && cmn.chk_strng(lstFcsTag)){
                    int lstwhat=cmn.doWhtOnFnctRsp(lstFcsTag);

                    // Code 0 here means the current step is done. Processing continues with the
                    // next stored step, if any; a second code 0 ends handling.
                    if(lstwhat==0){
                            lstFcsTag=cmn.advFnc_getShrp(getApplicationContext());
                            if(lstFcsTag!=null && cmn.chk_strng(lstFcsTag)){
                                lstwhat=cmn.doWhtOnFnctRsp(lstFcsTag);
                                if(lstwhat==0){
                                    if(intCalVals==1)
                                        intCalVals=0;
                                    return;
                                }else{
                                    String lcLstfcsTg=cmn.advFnc_thsStp(lstFcsTag);
                                    String lcShrpStr=cmn.advFnc_rmvFrst(lstFcsTag);
                                    cmn.advFnc_setShrp(lcShrpStr,getApplicationContext());
                                    lstFcsTag=lcLstfcsTg;
                                }
                            }
                    }
                    if(lstwhat==1){
                        //create combo here
                        String[] lcStrArry=lstFcsTag.split("\\^");

                        if(lcStrArry.length>1 && lcStrArry[1]!=null && cmn.chk_strng(lcStrArry[1])) {
                            int ListInt = cmn.wchSpnr(dts, lcStrArry[1]);
                            // The tag's second "^" part selects a spinner by index. That index is
                            // applied to mpSpn's insertion order, so the LinkedHashMap order must
                            // match the order used by cmn.wchSpnr on dts.
                            String lcwhchSpnr = mpSpn.keySet().toArray()[ListInt].toString();

                            //now created combobox from this call
                            List<ComboArry> LstCombo = cmn.crtCombArry(rspStr);

                            //storing the lstcomb here
                            if (mpLstSpna.containsKey(lcwhchSpnr))
                                mpLstSpna.remove(lcwhchSpnr);
                            // The old list is replaced before ldcombAftr runs, so the spinner
                            // reload sees the new entries.
                            mpLstSpna.put(lcwhchSpnr, LstCombo);
                            ldcombAftr(ListInt);
                        }
                    }else if(lstwhat==2){
                        String[] lcStrArry=lstFcsTag.split("\\^");

                        if(lcStrArry.length>0 ){
                            // fill the edit texts named in the tag with the response parts
                            i=1;
                            String[] larry3;
                            larry3=rspStr.split("\\^");
                            // Tag parts from index 1 name edit texts, and response part i-1 fills
                            // part i. For example, tag "x^e1^e2" with response "v1^v2" sets e1 to
                            // v1 and e2 to v2. An empty response part leaves the field's text
                            // unchanged.
                            while(i<lcStrArry.length){
                                if(lcStrArry[i]!=null && cmn.chk_strng(lcStrArry[i]) &&  mpEd!=null && mpEd.containsKey(lcStrArry[i]) ){
                                    EditText crtdEd=mpEd.get(lcStrArry[i]);
                                    if(larry3.length>i-1 && larry3[i-1]!=null && cmn.chk_strng(larry3[i-1]))
                                        crtdEd.setText(larry3[i-1]);
                                }
                                i++;
                            }
                        }

                    } else if(lstwhat==3){
                        //doAdvFnct here
                        String lcLstfcsTg=lstFcsTag;
                        doAdvFnct(lcLstfcsTg,rspStr);
                        if(intCalVals==1)
                            intCalVals=0;

                        return;
                    }else if(lstwhat==5){
                        doAdvFnct(lstFcsTag,rspStr);
                        if(intCalVals==1)
                            intCalVals=0;
                        return;
                    }else if(lstwhat==7){
                        // A condition step is comma-separated. If the first part holds for the
                        // response, the second part is used; otherwise the third part is used. A
                        // part whose code is 6 loses its first three characters.
                        String[] astArry=lstFcsTag.split("\\,");
                        if(astArry.length>1 && astArry[0]!=null && cmn.chk_strng(astArry[0])){
                            // the first part decides whether the second or the third part is taken
                            if(cmn.advFndtn_check(astArry[0],rspStr)) {
                                if(astArry[1]!=null && cmn.chk_strng(astArry[1]) && cmn.doWhtOnFnctRsp(astArry[1])==6)
                                    astArry[1]=astArry[1].substring(3);
                            } else
                                if(astArry.length>2 && astArry[2]!=null && cmn.chk_strng(astArry[2]) && cmn.doWhtOnFnctRsp(astArry[2])==6)
                                    astArry[2]=astArry[2].substring(3);
                        }
                    }
                }else{
                    // If there is still no tag, a newly stored step, if any, is run against this
                    // response.
                    String lcShrpStr=cmn.advFnc_getNewStp(getApplicationContext());
                    if(lcShrpStr!=null && cmn.chk_strng(lcShrpStr)){
                        doAdvFnct(lcShrpStr,rspStr);
                    }
                }
                if(intCalVals==1)
                    intCalVals=0;
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();
                // A failed request always clears intCalVals, but it leaves the stored step chain
                // and the button state untouched.
                intCalVals=0;
                Toast.makeText(getApplicationContext(),"Server Didnot Respond",Toast.LENGTH_LONG).show();
            }
        });
    }

}
