/*
 * Fetches values from a server and draws up to five of them per record as lines on a chart.
 * onCreate reads the "frm" intent extra and passes it through gnrCheqs.frm_Structure. It then cuts
 * the title, the menu spec, the chart type and an "advfnct:" request out of that string, and
 * configures the chart, legend and axes. CallAPIFnct sends the request asynchronously, and its
 * callback hands the response status string to setDataLineChart. That method splits the string
 * into records, tracks the value range in the shared Ymin/Ymax fields through setMinMax, and
 * either builds new data sets or refreshes the existing ones.
 */
package seldarel.in.tspllib;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Httpulpd.AndyUtils;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

/**
 * Listens to both seek bars and to chart selection. The seek bars are hidden in onCreate, so in
 * practice only chart selection drives the listener code.
 */
public class GnrcChart  extends AppCompatActivity implements
        SeekBar.OnSeekBarChangeListener,
        OnChartValueSelectedListener{

    private SeekBar seekBarX, seekBarY;
    private TextView tvX, tvY;

    /**
     * frm holds the structure string after frm_Structure and is read again by setDataLineChart for
     * DataSetName and noOfLines. strTmp is scratch space that onCreate and setDataLineChart both
     * overwrite, so it carries no lasting meaning.
     */
    private String frm, strTmp;
    private String[] fdata;
    /**
     * Text between "Menu:" and the next "=" in frm, read later by onCreateOptionsMenu.
     */
    private String menuFl;
    private LineChart chart;
    /**
     * Stays 0 unless frm contains "ChartType:Line", and then becomes 1. The response callback
     * draws only when it is 1.
     */
    private Integer typeChart;
    /**
     * Running extremes of every plotted value. Both are reset to 0 at the start of each
     * setDataLineChart call, so the range always includes 0. For values 5 and 40 the result is
     * Ymin 0 and Ymax 40.
     */
    private float Ymin,Ymax;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Window flags are set before setContentView so the layout is inflated into a
            // fullscreen window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setContentView(R.layout.activity_chart);

            seekBarX = (SeekBar) findViewById(R.id.seekBar1);
            seekBarX.setOnSeekBarChangeListener(this);

            seekBarY = (SeekBar) findViewById(R.id.seekBar2);
            seekBarY.setOnSeekBarChangeListener(this);
            seekBarY.setVisibility(View.GONE);
            seekBarX.setVisibility(View.GONE);

            frm = "";strTmp = "";typeChart=0;
            menuFl = "";
            // With no extras, getExtras() returns null and the exception is swallowed, leaving frm
            // as "". The next line then falls back to "chqentry".
            try{frm = getIntent().getExtras().getString("frm");} catch(Exception e){}
            if (!cmn.chk_strng(frm)){frm = "chqentry";}
            frm = gnrCheqs.frm_Structure(frm);

            // Takes the piece after "Title:" and then the piece before the next "=", so the title
            // ends at the first "=" that follows the marker.
            strTmp = cmn.split_getAtPos(frm, "Title\\:",1);
            strTmp = cmn.split_getAtPos(strTmp, "\\=",0);
            if(!cmn.chk_strng(strTmp)){strTmp = "Graph";}
            setTitle(strTmp);
            menuFl = cmn.split_getAtPos(frm, "Menu\\:",1);
            menuFl = cmn.split_getAtPos(menuFl, "\\=",0);

            // Only the line type gets a chart reference and sends a request. For any other type,
            // chart stays null and nothing is fetched.
            if(frm.contains("ChartType:Line"))
            {
                typeChart=1;
                chart = (LineChart) findViewById(R.id.chart1);
                chart.setOnChartValueSelectedListener(this);
                chart.getDescription().setEnabled(true);

                // A new Description replaces the default one, and its text is drawn at the given
                // position in pixels.
                Description description = new Description();
                description.setText("Deposit");

                description.setPosition(25f, 50f);
                chart.setDescription(description);

                // enable touch gestures
                chart.setTouchEnabled(true);

                // set the friction of the dragging
                chart.setDragDecelerationFrictionCoef(0.9f);

                // enable scaling and dragging
                chart.setDragEnabled(true);
                chart.setScaleEnabled(true);
                chart.setDrawGridBackground(false);
                chart.setHighlightPerDragEnabled(true);
                chart.setPinchZoom(true);

                // set an alternative background color
                 chart.setBackgroundColor(Color.LTGRAY);

                // Animates the x direction over 1500 ms. Data set later through setData is drawn
                // without replaying this animation unless it is called again.
                chart.animateX(1500);


                // get the legend
                Legend l = chart.getLegend();

                // modify the legend ...
                l.setForm(Legend.LegendForm.LINE);
                l.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                l.setTextSize(11f);
                l.setTextColor(Color.BLACK);
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                l.setDrawInside(false);

                XAxis xAxis = chart.getXAxis();
                xAxis.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                xAxis.setTextSize(11f);
                xAxis.setTextColor(Color.RED);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(false);

                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                leftAxis.setTextColor(ColorTemplate.getHoloBlue());
                // These fixed 0 to 200 limits hold only until the first data arrives.
                // setDataLineChart then replaces them with Ymin and 1.1 × Ymax.
                leftAxis.setAxisMaximum(200f);
                leftAxis.setAxisMinimum(0f);
                leftAxis.setDrawGridLines(true);
                leftAxis.setGranularityEnabled(true);

                YAxis rightAxis = chart.getAxisRight();
                rightAxis.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                rightAxis.setTextColor(Color.RED);
                // The right axis keeps -200 to 900 because nothing recomputes it. Sets 2 to 5 are
                // plotted against this axis.
                rightAxis.setAxisMaximum(900);
                rightAxis.setAxisMinimum(-200);
                rightAxis.setDrawGridLines(false);
                rightAxis.setDrawZeroLine(false);
                rightAxis.setGranularityEnabled(false);

                // The request is the text after "advfnct:" up to the next "=". Its "|" characters
                // are then turned back into "=", because "=" already delimits fields in frm. For
                // example, "advfnct:rpt|fnct|x=" yields "rpt=fnct=x", which takes the "=fnct="
                // branch in CallAPIFnct.
                if(frm.contains("advfnct:"))
                {
                    String[] tmpfrm01 = frm.split("advfnct\\:");
                  if(tmpfrm01!=null&&tmpfrm01.length>1&&tmpfrm01[1]!=null&&cmn.chk_strng(tmpfrm01[1]))
                  {
                      tmpfrm01 = tmpfrm01[1].split("\\=");
                      strTmp = tmpfrm01[0];strTmp = strTmp.replace("|","=");
                      CallAPIFnct(strTmp);
                  }
                }

            }

        }

    /**
     * Back is blocked with a hint, so the screen can only be left through a menu item, which calls
     * finish.
     */
    @Override public void onBackPressed()
    {	Toast.makeText(getApplicationContext(), "Use Menu in Top Right Hand Corner", Toast.LENGTH_LONG).show(); }
    /**
     * Returning false when there is no menu spec means no options menu is shown.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (menuFl != null && cmn.chk_strng(menuFl)) {
            // "|" separated menu: first part picks the menu resource, the rest builds its items
            if (menuFl.indexOf("|") > -1) {
                // Part 0 names the menu resource, but the whole array, part 0 included, is passed
                // on to cmn.createMenu.
                String[] menuParts = menuFl.split("\\|");
                if (menuParts != null && menuParts.length >= 1 && cmn.chk_strng(menuParts[0])) {
                    int menuRes = gnrCheqs.menu_ToLoad(menuParts[0]);
                    if (menuRes != 0) {
                        getMenuInflater().inflate(menuRes, menu);
                        cmn.createMenu(menu, menuParts);
                    }
                }
                // Returns true whether or not menu_ToLoad found a resource.
                return true;
            }
            int menuRes = gnrCheqs.menu_ToLoad(menuFl);
            if (menuRes != 0) {
                getMenuInflater().inflate(menuRes, menu);
            }
            return true;
        }
        return false;
    }
    @Override public boolean onOptionsItemSelected(MenuItem item) {

        // When gnrCheqs.startIntent reports that it launched something for this title, this
        // activity is finished so it does not remain behind the new screen.
        if (gnrCheqs.startIntent(item.getTitle().toString(),this)) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        tvX.setText(String.valueOf(seekBarX.getProgress()));
        tvY.setText(String.valueOf(seekBarY.getProgress()));

        chart.invalidate();
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Centres on the picked point over 500 ms. It uses the axis dependency of the point's own
        // set, so a point from sets 2 to 5 is placed by the right-axis scale.
        chart.centerViewToAnimated(e.getX(), e.getY(), chart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override public void onNothingSelected() { }

    /**
     * Builds one of three Retrofit calls from strURL and sends it asynchronously. The callback
     * dismisses the progress dialog on both success and failure.
     */
    public void CallAPIFnct(String strURL)
{
    // The wait message is used once: a non-empty message is shown and then cleared, and an empty
    // one falls back to "Getting List".
    MyApplication appState = ((MyApplication)this.getApplicationContext());
    String msg  = appState.getWaitMsg();
    if(!cmn.chk_strng(msg)){msg = "Getting List";}
    else{appState.setWaitMsg("");}
    AndyUtils.showSimpleProgressDialog(this, this.getResources().getString(R.string.andy), msg, false);

    ApiInterface apiService = Api.getClient().create(ApiInterface.class);
    final Call<RtnValue> call;
    // The "=fnct=" branch and the final else build the same call. Both replace the tokens h1c and
    // h1u with the company and user ids, pass the result through cmn.repfrApi, and request mode
    // "G".
    if (strURL.indexOf("=fnct=") > -1) {

        strURL = strURL.replace("h1c", cmn.getMyCmpId(this.getApplicationContext()));
        strURL = strURL.replace( "h1u" , cmn.getMyUsrId( this.getApplicationContext()));

        strURL = cmn.repfrApi(strURL);

        call = apiService.getTRtnValueCall(strURL, "G");
    } else if(strURL.indexOf("xmlfile") > -1){
        // In the xmlfile form, fields 1, 2 and 3 after "=" give the file, row and column names. No
        // id substitution is done here.
        msg = cmn.split_getAtPos(strURL, "=", 1);//filename
        String msg2 = cmn.split_getAtPos(strURL, "=", 2);//rowname
        String msg3 = cmn.split_getAtPos(strURL, "=", 3);//ColName
        call = apiService.getRdXRtnValueCall(msg,msg2,msg3);

    }
    else {
        strURL = strURL.replace("h1c", cmn.getMyCmpId(this.getApplicationContext()));
        strURL = strURL.replace( "h1u" , cmn.getMyUsrId( this.getApplicationContext()));
        strURL = cmn.repfrApi(strURL);
        call = apiService.getTRtnValueCall(strURL, "G");
    }

    // enqueue returns at once. Retrofit on Android runs these callbacks on the main thread, so
    // they can touch views and the chart directly.
    call.enqueue(new Callback<RtnValue>() {

        @Override
        public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
            String rslt;
            // The dialog is removed before any branch returns, so it never stays on screen after a
            // response.
            AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog

                // A missing body or status counts as no data. The user sees a toast, and
                // cmn.advFnc_getShrp is called before returning.
                if (response.body() == null || response.body().getStatus() == null )
                {   Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    cmn.advFnc_getShrp(getApplicationContext());
                    return;   }

                else{
                    rslt = response.body().toString();
                    if (rslt == null) {
                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();

                        cmn.advFnc_getShrp(getApplicationContext());
                        return;
                    }

                }

                if (response.body().getStatus() == null) {
                    cmn.advFnc_getShrp(getApplicationContext());
                    cmn.advFnc_setShrp("", getApplicationContext());
                    return;
                }

                // The status string carries the whole chart payload: records joined by "$^", each
                // holding the grpha to grphe fields.
                rslt = response.body().getStatus().toString();

                if (rslt != null && cmn.chk_strng(rslt)) {


                    // Draws only for the line type. For any other type the payload is dropped, but
                    // the method still returns.
                    if(typeChart==1) {
                        setDataLineChart(rslt);
                    }
                    return;
                }else{
                    cmn.advFnc_getShrp(getApplicationContext());
                }

        }
        @Override
        public void onFailure(Call<RtnValue> call, Throwable t) {
            AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog
            // No retry follows. The chart keeps whatever it showed before the call.
            Toast.makeText(getApplicationContext(), "Server Didnot Respond", Toast.LENGTH_LONG).show();

        }
    });
}





    /**
     * Turns the payload into one to five lines, with record i becoming x = i. The first call
     * creates styled data sets, and later calls replace the values of the sets already on the
     * chart.
     */
    private void setDataLineChart(String strPara) {

        if(!cmn.chk_strng(strPara)){return;}
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();

        // Splits on the literal "$^", so "a$^b$^c" gives three records plotted at x = 0, 1 and 2.
        // An empty payload has already returned above.
        String[] finrec = strPara.split("\\$\\^");
        Integer tcntRecs = finrec.length;
        // DataSetName is the text between "DataSetName:" and the next "=". It holds "#"-separated
        // labels, one per line in order.
        String DataSetName= cmn.split_getAtPos(frm, "DataSetName\\:",1);
        if(cmn.chk_strng(DataSetName)){DataSetName = cmn.split_getAtPos(DataSetName, "\\=",0);}
        // Defaults to one line. Counts above 5 read only grphb to grphe in the loop, and no
        // LineData branch below matches them, so only the first set is shown.
        Integer noOfLines=1;
        if(frm.contains("noofLines:")){
            strTmp = cmn.split_getAtPos(frm, "noofLines\\:",1);
            strTmp = cmn.split_getAtPos(strTmp, "\\=",0);
       noOfLines = cmn.getIntNumber_string(strTmp);
        }



        Ymax=0f; Ymin=0f;
        for (int i = 0; i < tcntRecs; i++) {
            // Field "grpha" of record i gives the first line's value. setMinMax widens the shared
            // range for every value read.
            strTmp =  cmn.fldValue_rwSetstr(finrec[i],"grpha");

            float grphAVal = cmn.getFltNumber_string(strTmp);

            values.add(new Entry(i, grphAVal));
            setMinMax(grphAVal);

            // Loop index j from 1 to 4 maps to fields grphb, grphc, grphd and grphe, and to
            // values1 to values4 respectively.
            if (noOfLines > 1) {
                for (int j = 1; j < noOfLines; j++) {
                    if (j == 1) {
                        strTmp =  cmn.fldValue_rwSetstr(finrec[i],"grphb");
                        grphAVal = cmn.getFltNumber_string(strTmp);
                        values1.add(new Entry(i, grphAVal));
                        setMinMax(grphAVal);

                    } else  if (j == 2) {
                        strTmp =  cmn.fldValue_rwSetstr(finrec[i],"grphc");
                        grphAVal = cmn.getFltNumber_string(strTmp);
                        values2.add(new Entry(i, grphAVal));
                        setMinMax(grphAVal);

                    } else  if (j == 3) {
                        strTmp =  cmn.fldValue_rwSetstr(finrec[i],"grphd");
                        grphAVal = cmn.getFltNumber_string(strTmp);
                        values3.add(new Entry(i, grphAVal));
                        setMinMax(grphAVal);
                    } else  if (j == 4) {
                        strTmp =  cmn.fldValue_rwSetstr(finrec[i],"grphe");
                        grphAVal = cmn.getFltNumber_string(strTmp);
                        values4.add(new Entry(i, grphAVal));
                        setMinMax(grphAVal);
                    }
                }
            }

        }

        LineDataSet set1;
        // These start as unlabeled sets over the first line's values. Each is replaced only when
        // noOfLines reaches it, and LineData below includes only as many sets as noOfLines.
        LineDataSet set2 = new LineDataSet(values, "A");
        LineDataSet set3 = new LineDataSet(values, "A");
        LineDataSet set4 = new LineDataSet(values, "A");
        LineDataSet set5 = new LineDataSet(values, "A");

        // A reused chart gets the new values on its first set and, as noOfLines asks, on sets 2 to
        // 5. If a later call asks for more lines than the chart already holds, getDataSetByIndex
        // returns no set for the extra index. Axis limits are only recomputed in the new-chart
        // branch.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            if(noOfLines>1){ set2 = (LineDataSet) chart.getData().getDataSetByIndex(1); set2.setValues(values1);}
            if(noOfLines>2){ set3 = (LineDataSet) chart.getData().getDataSetByIndex(2); set3.setValues(values2);}
            if(noOfLines>3){ set4 = (LineDataSet) chart.getData().getDataSetByIndex(3); set4.setValues(values3);}
            if(noOfLines>4){ set5 = (LineDataSet) chart.getData().getDataSetByIndex(4); set5.setValues(values4);}

            // notifyDataChanged recomputes the data's own min and max. notifyDataSetChanged then
            // makes the chart recalculate its layout before the next draw.
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            strTmp = "DataSet 1";if(cmn.chk_strng(DataSetName)){strTmp=cmn.split_getAtPos(DataSetName, "\\#",0);}
            // Takes the first "#" label, or "DataSet 1" when DataSetName is empty, and is the only
            // set tied to the left axis.
            set1 = new LineDataSet(values, strTmp);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(Color.BLACK);
            set1.setValueTextSize(16f);
            set1.setValueTextColor(Color.BLUE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);

            // Sets 2 to 5 depend on the right axis. Their labels come from "#" positions 1 to 4,
            // falling back to "DataSet n".
            if(noOfLines>1){
                strTmp = "DataSet 2";if(cmn.chk_strng(DataSetName)){strTmp=cmn.split_getAtPos(DataSetName, "\\#",1);}
                set2 = new LineDataSet(values1, strTmp);
                set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set2.setColor(Color.RED);
                set2.setCircleColor(Color.WHITE);
                set2.setLineWidth(2f);
                set2.setCircleRadius(3f);
                set2.setFillAlpha(65);
                set2.setFillColor(Color.RED);
                set2.setDrawCircleHole(false);
                set2.setHighLightColor(Color.rgb(244, 117, 117));
            }
            if(noOfLines>2){
                strTmp = "DataSet 3";if(cmn.chk_strng(DataSetName)){strTmp=cmn.split_getAtPos(DataSetName, "\\#",2);}
                set3 = new LineDataSet(values2, strTmp);
                set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set3.setColor(Color.YELLOW);
                set3.setCircleColor(Color.WHITE);
                set3.setLineWidth(2f);
                set3.setCircleRadius(3f);
                set3.setFillAlpha(65);
                set3.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
                set3.setDrawCircleHole(false);
                set3.setHighLightColor(Color.rgb(244, 117, 117));
            }
            if(noOfLines>3){
                strTmp = "DataSet 4";if(cmn.chk_strng(DataSetName)){strTmp=cmn.split_getAtPos(DataSetName, "\\#",3);}
                set4 = new LineDataSet(values3, strTmp);
                set4.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set4.setColor(Color.YELLOW);
                set4.setCircleColor(Color.WHITE);
                set4.setLineWidth(2f);
                set4.setCircleRadius(3f);
                set4.setFillAlpha(65);
                set4.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
                set4.setDrawCircleHole(false);
                set4.setHighLightColor(Color.rgb(244, 117, 117));
            }
            if(noOfLines>4){

                strTmp = "DataSet 5";if(cmn.chk_strng(DataSetName)){strTmp=cmn.split_getAtPos(DataSetName, "\\#",4);}
                set5 = new LineDataSet(values4, strTmp);
                set5.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set5.setColor(Color.YELLOW);
                set5.setCircleColor(Color.WHITE);
                set5.setLineWidth(2f);
                set5.setCircleRadius(3f);
                set5.setFillAlpha(65);
                set5.setFillColor(ColorTemplate.colorWithAlpha(Color.YELLOW, 200));
                set5.setDrawCircleHole(false);
                set5.setHighLightColor(Color.rgb(244, 117, 117));

            }
            // create a data object with the datasets
            LineData data = new LineData(set1);
            // Picks the constructor that matches noOfLines, so sets beyond the requested count are
            // never added to the chart.
            if (noOfLines==1) {
                data = new LineData(set1);
            }else if (noOfLines==2) {
                data = new LineData(set1,set2);
            }
            else if (noOfLines==3) {
                data = new LineData(set1,set2,  set3);
            }
            else if (noOfLines==4) {
                data = new LineData(set1,set2,  set3, set4);
            }
            else  if (noOfLines==5) {
                data = new LineData(set1,set2,  set3, set4, set5);
            }
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(12f);

            // The left axis runs from Ymin, which is never above 0, to Ymax padded by 10%. For a
            // largest value of 120 the maximum becomes 132, and if every value is 0 or negative
            // the maximum stays 0.
            chart.getAxisLeft().setAxisMinimum(Ymin);
            Ymax = Ymax * 1.1f;
            chart.getAxisLeft().setAxisMaximum(Ymax);
            // set data
            chart.setData(data);
            chart.invalidate();
        }
    }

    /**
     * Widens the range only outward. Because both bounds start at 0, all-positive data keeps Ymin
     * at 0 and all-negative data keeps Ymax at 0.
     */
    private void setMinMax(float val) {
        if(val<Ymin){Ymin = val;}
        if(val>Ymax){Ymax = val;}
    }
}
