/*
 * Callback delivering a finished task's response text with its integer service code.
 */
package seldarel.in.tspllib.Httpulpd;

public interface AsyncTaskCompleteListener
{
	 public void onTaskCompleted( String response,int serviceCode);
}
