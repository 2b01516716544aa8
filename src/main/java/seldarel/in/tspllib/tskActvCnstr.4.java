package seldarel.in.tspllib;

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
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

public class tskActvCnstr extends AppCompatActivity {

    private String callSaveAPI;
    private String cmpId;
    private Boolean doNotUpdId;
    private String[] dts;
    private String[] fdata;
    private GnrcRcylAdapter gAdap;
    private String gid;
    private Integer i;
    private Integer intFrRc;
    private Integer mdAdd;
    private Map<String,EditText> mpEd;
    private Map<String,List<ComboArry>> mpLstSpna;
    private LinkedHashMap<String,Spinner> mpSpn;
    private Map<String,TextView> mpTv;
    private Map<String,CheckBox> mpchk;
    private String rcyclSlId;
    private String svID;
    private String svStrng;
    private String usrId;
    private String vrBC;
    private String vrbA;
    private String vrbB;
    private String wchTxtF;

    private List<GnrcR> gnFr=new ArrayList<>();

    /**
     * Builds the save string from the field definitions in dts and sends it in chunks. It only
     * runs when the first key of fdata[0] is non-empty; otherwise it goes straight to the final
     * call with an empty string. The field i is the loop index here and is reset first because
     * svDataAPI reuses it.
     */
    private void svData() {
        i = 0;
        // Each dts entry is split on "-". The first character gives the control type, rowCl[1] is
        // the control key, rowCl[5] is a fixed value for "z" rows, and rowCl[6], if present, is
        // the message shown when a required field is empty.
        if(fdata[0].split("\\=")[0] != null && cmn.chk_strng(fdata[0].split("\\=")[0])){
            String saved = "";
            while (i < dts.length){
                String typ = dts[i].substring(0,1);
                String[] rowCl = dts[i].split("\\-");
                String valMsg="";
                if (rowCl.length > 6) {
                    if(cmn.chk_strng(rowCl[6])) {
                        valMsg = rowCl[6];
                    }else{
                        rowCl[6] ="";
                        valMsg = "";
                    }
                }
                // Rows whose key contains "frcmb" are never saved. i must be advanced before
                // continue, or the loop never ends.
                if (rowCl[1].indexOf("frcmb") > -1) {
                    i++;
                            continue;
                }
                // Every saved pair has the form key][value, and pairs are joined by "=". For
                // example, a spinner tagged "st" with item "Open" of id 4 gives
                // "stid][4=st][Open".
                if ((typ.equals("s")) || (typ.equals("c"))) {
                    if (mpSpn.containsKey(rowCl[1])) {
                        Spinner spinner = mpSpn.get(rowCl[1]);

                        if (cmn.chk_strng(spinner.getSelectedItem().toString())) {
                            // Choosing the placeholder item saves nothing. If the row has a
                            // message, that message is shown and the whole save is abandoned.
                            if (spinner.getSelectedItem().toString().indexOf("No Selection Leave Blank") == -1) {
                                if (saved.length() > 0) {
                                    saved += "=";
                                }
                                //Store the selected item's id, then its text.
                                saved += spinner.getTag().toString() + "id";
                                saved += "][";
                                List<ComboArry> cmbarry = mpLstSpna.get(rowCl[1]);
                                saved += cmn.getSpnrItemSelId(spinner.getSelectedItem().toString(), cmbarry);
                                saved += "=";
                                saved += spinner.getTag().toString();
                                saved += "][";
                                saved += spinner.getSelectedItem().toString();
                            } else if (valMsg.length() > 0) {
                                Toast.makeText(getApplicationContext(), valMsg, Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                }else if(typ.equals("x")){
                    if (mpchk.containsKey(rowCl[1])) {
                        CheckBox cbox = mpchk.get(rowCl[1]);
                        if (saved.length() > 0) {
                            saved += "=";
                        }
                        // A checkbox is always saved, as 1 or 0, keyed by the row key rather than
                        // by its tag.
                        if(cbox.isChecked()) {
                            saved += rowCl[1];
                            saved += "][1";
                        }else{
                            saved += rowCl[1];
                            saved += "][0";
                        }
                    }
                }else if(typ.equals("z")){
                    // A fixed value. The markers vrba, vrbb and vrbc are replaced by the current
                    // vrbA, vrbB and vrBC, and "neg" becomes "-1", so "negx" is saved as "-1x".
                    if (rowCl.length > 4 && cmn.chk_strng(rowCl[1]) && cmn.chk_strng(rowCl[5])){
                        if (saved.length() > 0) {
                            saved += "=";
                        }

                        if(rowCl[5].equals("vrba")){
                            rowCl[5] = vrbA;
                        }else if(rowCl[5].equals("vrbb")){
                            rowCl[5] = vrbB;
                        }else if(rowCl[5].equals("vrbc")){
                            rowCl[5] = vrBC;
                        }

                        rowCl[5] =  rowCl[5].replace("neg","-1");
                        saved += rowCl[1] + "][" + rowCl[5];
                    }
                }else{
                    if (mpEd.containsKey(rowCl[1])) {
                        TextView editext = mpEd.get(rowCl[1]);
                        // A text field is saved under its tag. If it is empty and the row has a
                        // message, the save stops.
                        if (cmn.chk_strng(editext.getText().toString())) {

                            if (saved.length() > 0) {
                                saved += "=";
                            }
                            saved += editext.getTag().toString();
                            saved += "][";
                                saved += editext.getText().toString();
                        } else if(cmn.chk_strng(valMsg)){
                            Toast.makeText(getApplicationContext(), valMsg, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                i++;
             }
            // A known record id goes first as id][svID, so the server can treat the save as an
            // update.
            if(svID != null && cmn.chk_strng(svID)){
                saved = "id][" + svID + "=" + saved;
            }
            svStrng = saved;
            //Send the first chunk now; the rest is sent after each response
            String saveString = cmn.getSplitSvString(saved, 120);
            svStrng = cmn.getStrRmn(svStrng, saveString);
            // With nothing left over, "=" is stored as a marker. It makes the response handler
            // issue the closing svDataAPI("") call. When mdAdd is 1, no closing call is made this
            // way.
            if(svStrng.length() == 0 && mdAdd != 1){
                svStrng = "=";
            }

            // One gid is shared by every chunk of the same save. It is created only when empty, so
            // all chunks are grouped under it.
            if(gid == null || gid.length() == 0){
                gid = UUID.randomUUID().toString().trim();
            }

            svDataAPI(api_Str(saveString));
            return;
        }
        svDataAPI("");
    }

    /**
     * Prefixes a chunk for the server. A non-empty wchTxtF replaces the whole header; otherwise
     * the format is key|gid|row|A|chunk.
     */
    private String api_Str(String saveString){
        if(wchTxtF != null && cmn.chk_strng(wchTxtF)){
            return wchTxtF + saveString;
        }else{
            String[] spltHed = fdata[0].split("\\=");
            int rcyclvalu = 1;
            // In list mode the row number follows the rows already shown. For example, 3 items in
            // gnFr gives row 4.
            if(intFrRc == 1){
                rcyclvalu += gnFr.size();
            }
            return spltHed[0] + "|" + gid + "|" + rcyclvalu + "|A" + "|" +
                        saveString;
        }
    }

    /**
     * A string longer than one character is sent as a chunk with mode "R". Anything shorter
     * triggers the closing call, built from fdata[0] split on "=". The single string "z" sends
     * nothing.
     */
    public void svDataAPI(String saveString)
    {
        ApiInterface apiInterface = Api.getClient().create(ApiInterface.class);
        Call<RtnValue> ioutput = null;

        String urlString = cmn.repfrApi(saveString);
        if (saveString.length() > 1) {
            ioutput = apiInterface.getTRtnValueCall(urlString, "R");
        } else {
            if (saveString.equalsIgnoreCase("z")){
                return;
            }
            String[] spltHed = fdata[0].split("\\=");
            // Default closing call, which links the files uploaded under gid to the company and
            // user.
            urlString = spltHed[1] + "$GFILEMLTPL=" + gid + "=" + cmpId + "=" + usrId + "=";
            //Function call URL
            if(spltHed.length > 4 && spltHed[4] != null && cmn.chk_strng(spltHed[4]) && spltHed[4].indexOf(".") > -1) {
                String[] fnctop = spltHed[4].split("\\.");
                urlString = spltHed[1] + "=rowset=fnct=" + fnctop[0] + "=" + fnctop[1] + "=" + cmpId + "=" + usrId + "=A=";
                // This assigns the field i, so after this loop i no longer holds the svData index.
                for(i = 2; i < fnctop.length; i++){
                    if(fnctop[i] != null && cmn.chk_strng(fnctop[i])){
                       if(fnctop[i].equals("[gid]")) {
                           //Send the generated or selected group id to the API
                            if (gid == null || !cmn.chk_strng(gid)) {
                                gid = UUID.randomUUID().toString().trim();
                            }
                                urlString += gid + "=";
                        }else if(fnctop[i].equals("[rcyclid]")){
                           // [rcyclid] needs an item picked from the list; without one, nothing is
                           // sent.
                           if (!cmn.chk_strng(rcyclSlId)) {
                               Toast.makeText(getApplicationContext(), "Select from the list by clicking on the item", Toast.LENGTH_LONG).show();
                               return;
                          }
                           urlString += rcyclSlId + "=";
                      }else if(fnctop[i].indexOf("[spnrid]") > -1){
                            // A token such as "[spnrid][state]" is reduced to "state", and the
                            // selected id of that spinner's list is sent.
                            fnctop[i] = fnctop[i].replace("[spnrid]","");
                            fnctop[i] = fnctop[i].replace("[","");
                            fnctop[i] = fnctop[i].replace("]","");
                            if(!mpLstSpna.containsKey(fnctop[i])) {
                                Toast.makeText(getApplicationContext(), "No Item in the List", Toast.LENGTH_LONG).show();
                                return;
                            }
                            List<ComboArry> cmbarry = mpLstSpna.get(fnctop[i]);
                            if(cmbarry == null || cmbarry.size() == 0){
                                Toast.makeText(getApplicationContext(), "No Item in the List", Toast.LENGTH_LONG).show();
                                return;
                            }
                            fnctop[i] = cmn.getSpnrItemSelId(fnctop[i], cmbarry);
                            //Now transfer the Id corresponding to a spinner to the Server
                            urlString += fnctop[i] + "=";
                      } else if(mpEd != null && mpEd.containsKey(fnctop[i])){
                          String gtstr = mpEd.get(fnctop[i]).getText().toString();
                          // The key of an empty text field is sent as "0", so the argument
                          // position is kept.
                          if(gtstr == null || !cmn.chk_strng(gtstr)){
                              gtstr = "0";
                            }
                           urlString += gtstr + "=";
                      } else {
                          urlString += fnctop[i] + "=";
                        }
                    }
                }
            }

            // Function calls use mode "G" and plain closing calls use mode "S".
            if( urlString.indexOf("=fnct=") > -1){
                ioutput = apiInterface.getTRtnValueCall(cmn.repfrApi(urlString), "G");
            }else{
                ioutput = apiInterface.getTRtnValueCall(cmn.repfrApi(urlString), "S");
            }
        }
        // The response drives the chunk chain. Each success either sends the next chunk, sends the
        // closing call, or records the result.
        ioutput.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                if (response.body() != null && response.body().getStatus() !=null) {
                    if (response.body().toString() == null) {
                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // callSaveAPI acts as a queued save string. It is used once and cleared, so it
                    // cannot run twice.
                    if(!cmn.chk_strng(svStrng) && cmn.chk_strng(callSaveAPI)){
                        svStrng = callSaveAPI;
                        callSaveAPI = ""; //Clear this
                    }
                    if (svStrng.length() > 1) {
                        String savString = cmn.getSplitSvString(svStrng, 120);
                        svStrng = cmn.getStrRmn(svStrng, savString);
                        savString = api_Str(savString);
                        // The next chunk is requested before svStrng is checked for emptiness. Its
                        // response then sees the "=" marker set below.
                        svDataAPI(savString);

                        if (svStrng.length() == 0) {
                            // A queued "z" ends the chain with no closing call.
                            if(cmn.chk_strng(callSaveAPI) && callSaveAPI.equals("z")){
                                callSaveAPI = "";
                                return;
                            }
                            if(intFrRc == 0) {
                                svStrng = "=";
                            }
                        }
                        return;
                    } else if (svStrng.length() == 1) {
                        // "1" or "=" marks that all chunks have been sent, so the closing call
                        // follows.
                        if (svStrng.equalsIgnoreCase("1") || svStrng.equalsIgnoreCase("=")) {
                            svStrng = "";
                            callSaveAPI = "";
                            svDataAPI("");
                            return;
                        }
                        svStrng = "";
                    } else {
                        // A negative intFrRc only resets the list and switches to list mode; the
                        // status is ignored.
                        if(intFrRc < 0) {
                            gnFr.clear();
                            gAdap = new GnrcRcylAdapter(gnFr);
                            gAdap.notifyDataSetChanged();
                            intFrRc =1;
                            return;
                        }
                        svStrng = response.body().getStatus().toString();
                        // The status is split on "#", and its first part is kept as the record id
                        // for later saves, unless doNotUpdId is set.
                        String[] svStatus = svStrng.split("\\#");
                        if(svStatus != null && svStatus[0] != null &&
                                cmn.chk_strng(svStatus[0])){
                            if(!doNotUpdId ) {
                                svID = svStatus[0];
                                doNotUpdId = false;
                                svStrng = "";
                            }
                        }

                        Toast.makeText(getApplicationContext(), "Data Updated", Toast.LENGTH_LONG).show();
                    }
                    //Run the next advanced step, if any
                    svStrng = cmn.advFnc_getNewStp(getApplicationContext());
                    if(svStrng == null || !cmn.chk_strng(svStrng)){
                        return;
                    }
                    doAdvFnct(svStrng, "");
                } else {
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Clears the inputs after a save. Fields tagged dt_ keep their value, and fields tagged tm_
     * are reset to the current time. Only a clrde of 0 also drops gid, which starts a new group.
     */
    private void clrCntrls(int clrde) {
        if (mpEd != null) {
            for (EditText editextclr : mpEd.values()) {
                if(editextclr.getTag().toString().indexOf("dt_") == 0){
                    continue;
                }else if(editextclr.getTag().toString().indexOf("tm_") == 0){
                    editextclr.setText(cmn.tm_now());
                    continue;
                }
                editextclr.setText("");
            }
        }

        if (mpchk != null) {
            for (CheckBox checkBox : mpchk.values()) {
                checkBox.setChecked(false);
            }
        }

        if (mpTv != null) {
            for (TextView textextclr : mpTv.values()) {
            }
        }
        svID = "";
        if( clrde == 0) {
            gid = "";
        }
    }

    private void opnPage(String rwokSli, String rcyclTyp){
        // Only "act" rows open another screen. This one closes only when the start succeeds.
        if(rcyclTyp.equals("act")){
                if(gnrCheqs.startIntent(rwokSli, this)) {
                    finish();
                }
        }
    }

}
