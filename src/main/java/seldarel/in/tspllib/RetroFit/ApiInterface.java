package seldarel.in.tspllib.RetroFit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import seldarel.in.tspllib.Model.RtnValue;

/**
 * Retrofit service paths are relative, so each resolves against the base URL of the Retrofit
 * instance that creates this interface. A null argument drops that query parameter from the
 * request, and each method returns an unexecuted Call.
 */
public interface ApiInterface {

    /*
    * GENERAL DATA ACCESS THROUGH VALUE
    * */
    @GET("fldv.php")
    Call<RtnValue> getRtnValueCall(
            @Query("vl") String searchValue
    );

    /*
    * DATA ACCESS THROUGH VALUE AND TYPE
    * */
    @GET("flda.php")
    Call<RtnValue> getTRtnValueCall(
            @Query("vl") String searchValue,
            @Query("t") String type
    );


    /*
    * DATA ACCESS THROUGH VALUE AND FIELD
    * */
    @GET("rdxmlf.php")
    Call<RtnValue> getRdXRtnValueCall(
            @Query("gid") String searchValue,
            @Query("fld") String setField,
            @Query("ctg") String condition
    );

    /*
    * DATA ACCESS THROUGH VALUE AND FIELD
    * */
    @GET("svxmlfgn.php")
    Call<RtnValue> getXRtnValueCall(
            @Query("vl") String searchValue,
            @Query("gid") String gid,
            @Query("fld") String fld,
            @Query("ctg") String ctg,
            @Query("cmp") String cmp
    );
}
