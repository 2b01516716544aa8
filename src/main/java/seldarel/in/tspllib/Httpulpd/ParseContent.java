/*
 * Reads JSON response strings for a success flag, a message, or a file path. Each method parses
 * the string again, so no parsed state is shared between calls. Malformed input never escapes as
 * an exception: the stack trace is printed and the method falls back to false, "No data", or "".
 */
package seldarel.in.tspllib.Httpulpd;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseContent{
    private Activity activity;
    ArrayList<HashMap<String, String>> arraylist;
    
    private final String KEY_SUCCESS ="status";
    private final String KEY_MSG="message";

    public ParseContent(Activity activity){
        this.activity=activity;
    }

    /**
     * Only the exact lowercase text "true" under "status" counts. A missing key gives "" through
     * optString, so both {"status":"True"} and {} yield false.
     */
    public boolean isSuccess( String response ) {
    	
        JSONObject jsonObj = null;
		try {
			
			jsonObj = new JSONObject( response );
			
			String success = jsonObj.optString(this.KEY_SUCCESS);
			
		if(success.equals("true")) {
	            return true;
	        }

        }catch(JSONException e){
            e.printStackTrace();
        }
        return false;

    }

    public String getErrorCode(String response) {

        String msg;
        try{
            JSONObject jsonObj=new JSONObject(response);
            // getString throws when "message" is absent, so the method returns "No data" rather
            // than null.
            msg = jsonObj.getString(KEY_MSG);
            return msg;
        }catch(JSONException e){
            e.printStackTrace();
        }
        return "No data";
    }


    // Returns the file path of the last entry in the "data" array, or "" if none.
    public String getURL(String response){
        String KEY_URL="pathToFile";
        String KEY_DATA="data";
        String data="";

        try{
             JSONObject jsonObj=new JSONObject(response);
            // A missing "status" or "data" key makes getString or getJSONArray throw, which skips
            // the lookup and returns "".
            if(jsonObj.getString(KEY_SUCCESS).equals("true")){
                arraylist = new ArrayList<HashMap<String, String>>();
                JSONArray jsonArray=jsonObj.getJSONArray(KEY_DATA);
                for(int i=0;i<jsonArray.length();i++){
                    // Each pass overwrites data. If the last entry lacks pathToFile, the result is
                    // "" even when earlier entries had a path.
                    data=jsonArray.getJSONObject(i).optString(KEY_URL);
                }
            }

        }catch(JSONException e){
            e.printStackTrace();
        }
        return data;
    }
}
