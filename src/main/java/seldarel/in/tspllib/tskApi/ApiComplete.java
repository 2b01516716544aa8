/*
 * Declares a single-method callback that receives one message string.
 */
package seldarel.in.tspllib.tskApi;

public interface ApiComplete {
    void onApiCompletedSucess(String msg);
}
