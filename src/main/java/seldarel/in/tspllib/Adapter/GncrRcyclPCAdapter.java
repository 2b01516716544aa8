/*
 * Shows a list of GnrcR records as RecyclerView rows, one row per record. onCreateViewHolder
 * inflates a layout, and MyViewHolder looks up nine text views and a nested RecyclerView in it.
 * onBindViewHolder puts all nine record fields into those views and then uses the record's format
 * string to choose a styling branch. That branch sets layout weights, typeface, text size, colour,
 * gravity, row background and which views stay visible. Each bind also gives the nested list a new
 * one-row adapter. The adapter reads the record list and context on every bind, and getItemCount
 * returns the size of that list.
 */
package seldarel.in.tspllib.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.R;

/**
 * Keeps a reference to the caller's list, not a copy, so the row count and row contents follow
 * later changes to that list once RecyclerView is told to refresh.
 */
public class GncrRcyclPCAdapter extends RecyclerView.Adapter<GncrRcyclPCAdapter.MyViewHolder> {
    /**
     * Indexed directly by adapter position in onBindViewHolder, so each position must be below
     * records.size().
     */
    private List<GnrcR> records;
    /**
     * Used for the LinearLayoutManager instances built in the holder constructor and in
     * onBindViewHolder.
     */
    private Context context;

    /**
     * Declared as a non-static inner class, so its constructor can read the enclosing adapter's
     * context field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView gnra, gnrb;
        public TextView gnrc, gnrd, gnre, gnrf, gnrg, gnrh;
        public TextView gnri;
        /**
         * Given a new layout manager and adapter on every bind, so nothing shown in it carries
         * over from the row the holder showed before.
         */
        RecyclerView childRecycler;
        public GnrcRcylAdapter adapter;
        private LinearLayoutManager layoutManager;

        /**
         * Every id looked up here must exist in each layout that onCreateViewHolder inflates.
         * childRecycler is used straight away, so a layout without recycGview throws a
         * NullPointerException here rather than at bind time.
         */
        public MyViewHolder(View view) {
            super(view);
            gnra = view.findViewById(R.id.rcyclgna);
            gnrb = view.findViewById(R.id.rcyclgnb);
            gnrc = view.findViewById(R.id.rcyclgnc);
            gnrd = view.findViewById(R.id.rcyclgnd);
            gnre = view.findViewById(R.id.rcyclgne);
            gnrf = view.findViewById(R.id.rcyclgnf);
            gnrg = view.findViewById(R.id.rcyclgng);
            gnrh = view.findViewById(R.id.rcyclgnh);
            gnri = view.findViewById(R.id.rcyclgni);

            childRecycler = view.findViewById(R.id.recycGview);

            // Turning off nested scrolling lets the outer list handle scroll gestures instead of
            // the inner list. Fixed size tells RecyclerView that the inner list's own size does
            // not depend on its adapter contents. Turning off focus keeps the inner list from
            // taking focus from the row.
            childRecycler.setNestedScrollingEnabled(false);
            childRecycler.setHasFixedSize(true);
            childRecycler.setFocusable(false);
            layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
    }

    /**
     * The list and context are stored as given; no null check is done, so a null list fails later
     * in getItemCount or onBindViewHolder.
     */
    public GncrRcyclPCAdapter(List<GnrcR> recordsList, Context cotx) {
        records = recordsList;
        context = cotx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the parent row layout and any other view type gets the child row
        // layout. Both layouts go through the same MyViewHolder lookups.
        if (viewType == 0) {
            View recyclG = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycl_gnr_parent, parent, false);
            LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycl_gnr, parent, false);
            return new MyViewHolder(recyclG);
        } else {
            // The child layout is inflated with attachToRoot false, so RecyclerView itself adds
            // the view to the parent.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycl_gnr_chld, parent, false);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every branch below only restyles or hides views. All text views are made visible again
        // first. A recycled holder keeps the weights, colours, sizes, gravity and background from
        // its previous row unless the new branch sets them again.
        GnrcR record = records.get(position);
        // The texts are set before any styling branch runs. Formats 2 and 5 read these values back
        // to add a prefix, so the prefix is applied once per bind and never stacks up on a
        // recycled row.
        holder.gnra.setText(record.getGnrA());
        holder.gnrb.setText(record.getGnrB());
        holder.gnrc.setText(record.getGnrC());
        holder.gnrd.setText(record.getGnrD());
        holder.gnre.setText(record.getGnrE());
        holder.gnrf.setText(record.getGnrF());
        holder.gnrg.setText(record.getGnrG());
        holder.gnrh.setText(record.getGnrH());
        holder.gnri.setText(record.getGnrI());
        holder.gnra.setVisibility(View.VISIBLE);
        holder.gnrb.setVisibility(View.VISIBLE);
        holder.gnrc.setVisibility(View.VISIBLE);
        holder.gnrd.setVisibility(View.VISIBLE);
        holder.gnre.setVisibility(View.VISIBLE);
        holder.gnrf.setVisibility(View.VISIBLE);
        holder.gnrg.setVisibility(View.VISIBLE);
        holder.gnrh.setVisibility(View.VISIBLE);
        holder.gnri.setVisibility(View.VISIBLE);

        // Built again on every bind, with one GnrcR made from eleven fixed string arguments. None
        // of them come from the current record.
        List<GnrcR> Arows=new ArrayList<>();

        Arows.add(new GnrcR("A","B","C","c","c","c","c","c","c","1","1"));

        // A new vertical LinearLayoutManager and adapter replace whatever the recycled holder had.
        // Setting the layout manager before the adapter means the inner list has a way to lay out
        // items as soon as it gets data.
        GnrcRcylAdapter ARcyAdapter=new GnrcRcylAdapter(Arows);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        holder.childRecycler.setLayoutManager(mLayoutManager);
        holder.childRecycler.setAdapter(ARcyAdapter);

        // Matches with exact String equality on the format's toString(), so values such as "01" or
        // " 1" match no branch. A null format throws a NullPointerException. With an unmatched
        // format all nine views stay visible and keep the styling and background of the row last
        // bound to this holder.
        if(record.getFrmt().toString().equals("1")){
            // Each cast assumes the text view's parent in the inflated layout is a LinearLayout;
            // any other parent type throws a ClassCastException here. The params object belongs to
            // the view, and setLayoutParams asks for a new layout so the new weight takes effect.
            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=5;
            holder.gnra.setLayoutParams(llparams);
            holder.gnra.setTextColor(Color.BLUE);
            // With a null family, setTypeface uses the default typeface in the given style.
            holder.gnra.setTypeface(null, Typeface.BOLD);
            // Sizes are in scaled pixels, so they grow or shrink with the user's font-size
            // setting.
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);

            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            llparams2.weight=5;
            holder.gnrd.setLayoutParams(llparams2);
            holder.gnrd.setTextColor(Color.parseColor("#1261A0"));
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);

            // gnrd and gnrg stay shown only when cmn.chk_strng accepts their current text. Both
            // were made visible at the top of the method, so a rejected text hides them for this
            // row only.
            if(holder.gnrd.getText()!=null && cmn.chk_strng(holder.gnrd.getText().toString())){
                holder.gnrd.setVisibility(View.VISIBLE);
            }else{
                holder.gnrd.setVisibility(View.GONE);
            }

            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            llparams3.weight=5;
            holder.gnrg.setLayoutParams(llparams3);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

            if(holder.gnrg.getText()!=null && cmn.chk_strng(holder.gnrg.getText().toString())){
                holder.gnrg.setVisibility(View.VISIBLE);
            }else{
                holder.gnrg.setVisibility(View.GONE);
            }
            // Format 1 leaves gnra, plus gnrd and gnrg when their text passes the check. This
            // branch sets no row background.
            holder.gnrh.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }else if(record.getFrmt().toString().equals("2")){
            // Format 2 shows gnra, gnrd and gnre, each with weight 5 and left gravity.
            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=5;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(llparams);

            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            llparams2.weight=5;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextColor(Color.parseColor("#ddebdd"));
            // Reads back the text set above. For example, a value of 98765 is shown as "Phone :
            // 98765".
            if(holder.gnrd.getText()!=null){
                holder.gnrd.setText("Phone : "+holder.gnrd.getText());
            }
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(llparams2);

            // These are gnre's own layout params, applied back to gnre with weight 5.
            LinearLayout.LayoutParams llparams4= (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            llparams4.weight=5;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(llparams4);
            // Format 2 hides the other six fields and sets no row background.
            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }else if(record.getFrmt().toString().equals("3")){
            // The gnra and gnrb weights are 1.25 and 3.75, a total of 5, which matches the 3 + 2
            // split given to gnrd and gnre below.
            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=1.25f;
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnra.setLayoutParams(llparams);

            LinearLayout.LayoutParams llparams1= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams1.weight=3.75f;
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnrb.setLayoutParams(llparams1);

            holder.gnrc.setVisibility(View.GONE);

            // gnrd takes weight 3 and gnre takes weight 2, each on its own params object.
            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            llparams3.weight=3;
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnrd.setLayoutParams(llparams3);

            LinearLayout.LayoutParams llparams4= (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            llparams4.weight=2;
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);

            holder.gnre.setLayoutParams(llparams4);
            holder.gnre.setGravity(Gravity.LEFT);

            // Format 3 leaves gnra, gnrb, gnrd and gnre visible.
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);

            // The stripe follows the numeric row id, not the adapter position. For example, id "4"
            // gives #e4e7f5 and id "7" gives #ddebdd. When chk_strng rejects the id, the
            // background is cleared to transparent.
            if(cmn.chk_strng(record.getRwId().toString())){
                // Java keeps the sign in the remainder, so a negative odd id such as -3 gives -1,
                // not 0, and falls into the else branch with #ddebdd, as positive odd ids do.
                int rwna=cmn.getIntNumber_string(record.getRwId().toString());
                if(rwna%2==0){
                    holder.itemView.setBackgroundColor(Color.parseColor("#e4e7f5"));
                }else{
                    holder.itemView.setBackgroundColor(Color.parseColor("#ddebdd"));
                }
            }else{
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }else if(record.getFrmt().toString().equals("4")){
            // Format 4 gives gnra weight 1.5 and gnrb weight 3.5 (total 5), then gnrg weight 3 and
            // gnrh weight 2 (total 5). The gnra colour is not set here, so it keeps the colour
            // from the holder's previous row.
            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=1.5f;
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setLayoutParams(llparams);

            LinearLayout.LayoutParams llparams1= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams1.weight=3.5f;
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            // Only odd positions get a coloured background here. Even positions are cleared to
            // transparent.
            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.parseColor("#EBEAEA"));
            }else{
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
            // The background is set before gnrb's params are applied. The two steps do not depend
            // on each other.
            holder.gnrb.setLayoutParams(llparams1);


            holder.gnrc.setVisibility(View.GONE);



            // gnrg is aligned left and gnrh aligned right, so the two values sit at the outer
            // edges of their shared width.
            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            llparams2.weight=3;
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(llparams2);

            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
            llparams3.weight=2;
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(llparams3);

            // Format 4 leaves gnra, gnrb, gnrg and gnrh visible.
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
        }
        else if(record.getFrmt().toString().equals("4")){
            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=5;
            holder.gnra.setLayoutParams(llparams);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,25);

            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            llparams2.weight=3.5f;
            holder.gnrd.setLayoutParams(llparams2);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);


            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            llparams3.weight=1.5f;
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnre.setGravity(Gravity.RIGHT);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }else if(record.getFrmt().toString().equals("5")){
            // Format 5 styles three pairs: gnra and gnrb weigh 1.25 and 3.75, gnrd and gnre weigh
            // 1.5 and 3.5, and gnrg and gnrh weigh 1.5 and 3.5. Each pair adds up to 5.
            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(llparams);

            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams2.weight=3.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(llparams2);


            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            llparams3.weight=1.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.NORMAL);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(llparams3);

            LinearLayout.LayoutParams llparams4= (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            llparams4.weight=3.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnre.setGravity(Gravity.LEFT);

            // The prefix is added only when the text has at least two characters. For example, "1"
            // is shown as it is and "204" becomes "Cheque No 204".
            if(holder.gnre.getText()!=null && holder.gnre.getText().length()>1){
                holder.gnre.setText("Cheque No "+holder.gnre.getText());
            }
            holder.gnre.setLayoutParams(llparams4);


            LinearLayout.LayoutParams llparams5= (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            llparams5.weight=1.5f;
            // gnrg and gnrh are the only fields in this branch drawn blue, bold and right-aligned.
            holder.gnrg.setTextColor(Color.BLUE);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrg.setGravity(Gravity.RIGHT);
            holder.gnrg.setLayoutParams(llparams5);


            LinearLayout.LayoutParams llparams6= (LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
            llparams6.weight=3.5f;
            holder.gnrh.setTextColor(Color.BLUE);
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(llparams6);

            // The stripe follows adapter position, not row id. Position 0 gets #F5F5DC, position 1
            // gets white, position 2 gets #F5F5DC again. Rows move between colours when items are
            // inserted or removed above them and rebound.
            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            // Format 5 hides only gnrc, gnrf and gnri, so six fields stay visible.
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }else if(record.getFrmt().toString().equals("6")) {
            // Format 6 styles gnrb, gnrd and gnrg with weight 5, left gravity and black text.
            LinearLayout.LayoutParams llparams1= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams1.weight=5;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(llparams1);

            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            llparams2.weight=5;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(llparams2);


            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            llparams3.weight=5;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.NORMAL);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(llparams3);


            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            // After these calls gnrb, gnrd and gnrf remain visible. gnrf gets no styling in this
            // branch, so it keeps whatever weight, size and colour the holder last had.
            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }else if(record.getFrmt().toString().equals("7")) {
            // Format 7 splits gnra, gnrb and gnrc as 3, 1 and 1, so gnra takes three fifths of the
            // width when the three share one LinearLayout. gnrb is right-aligned against gnrc,
            // which is left-aligned.
            LinearLayout.LayoutParams llparams1= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams1.weight=3;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(llparams1);

            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams2.weight=1;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(llparams2);


            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            llparams3.weight=1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(llparams3);


            // This is the same white and #F5F5DC stripe by position as in format 5.
            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            // Format 7 leaves gnra, gnrb and gnrc visible.
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(record.getFrmt().toString().equals("8")) {
            // Format 8 gives gnra and gnrb 1.25 and 3.75, and gnrd and gnre 4 and 1. Both pairs
            // add up to 5.
            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(llparams);

            LinearLayout.LayoutParams llparams1= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams1.weight=3.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(llparams1);

            // The 4f literal and the integer literals used for other weights are all stored into
            // the same float field.
            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            llparams2.weight=4f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(llparams2);

            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            llparams3.weight=1;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(llparams3);

            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            // Format 8 leaves gnra, gnrb, gnrd and gnre visible, all black and bold at 20sp.
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }else if(record.getFrmt().toString().equals("9")) {
            // Format 9 styles only gnrb, with weight 5, black bold text and left gravity.
            LinearLayout.LayoutParams llparams1= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams1.weight=5;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(llparams1);

            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            // Every field except gnrb is hidden, so a format 9 row shows that single value on the
            // striped background.
            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }else if(record.getFrmt().toString().equals("10")) {
            // Format 10 weights are gnrb 2, gnra 1.5, gnrc 1.5, gnrd 1.5, gnre 1.5 and gnrf 2. So
            // gnra, gnrb and gnrc add up to 5, and gnrd, gnre and gnrf add up to 5.
            LinearLayout.LayoutParams llparams1= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams1.weight=2;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(llparams1);

            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=1.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(llparams);

            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            llparams2.weight=1.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            // gnrc is the only right-aligned field in this branch; the other five use left
            // gravity.
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(llparams2);

            LinearLayout.LayoutParams llparams3= (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            llparams3.weight=1.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(llparams3);

            LinearLayout.LayoutParams llparams4= (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            llparams4.weight=1.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(llparams4);


            LinearLayout.LayoutParams llparams5= (LinearLayout.LayoutParams)holder.gnrf.getLayoutParams();
            llparams5.weight=2;
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrf.setGravity(Gravity.LEFT);
            holder.gnrf.setLayoutParams(llparams5);


            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            // Format 10 hides gnrg, gnri and gnrh, leaving gnra to gnrf visible.
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }else if(record.getFrmt().toString().equals("11")) {
            // Format 11 uses the same three fields as format 7, weighted 2.5 for gnrb and 1.25
            // each for gnra and gnrc. Only gnra is bold here.
            LinearLayout.LayoutParams llparams1= (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            llparams1.weight=2.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(llparams1);

            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            llparams.weight=1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(llparams);

            LinearLayout.LayoutParams llparams2= (LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            llparams2.weight=1.25f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(llparams2);

            // This is the same position-based stripe used by formats 5 to 10, with white on odd
            // positions and #F5F5DC on even ones.
            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            // Format 11 leaves gnra, gnrb and gnrc visible and hides the other six fields.
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the size of the shared list on each call, so it reflects items added to or removed
     * from the caller's list.
     */
    @Override
    public int getItemCount() {
        return records.size();
    }
}
