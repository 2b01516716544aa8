/*
 * Single-field status wrapper that Gson maps to and from a JSON key spelled "Status".
 */
package seldarel.in.tspllib.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RtnValue {
    @SerializedName("Status")
    @Expose
    private String Status;

    public RtnValue(String status) {
        this.Status = status;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

}
