/*
 * Shows a list of GnrcR records in a RecyclerView. Each row is one inflated recycl_gnr layout with
 * nine TextView columns, a to i. The adapter keeps the caller's list and reports its size as the
 * item count. For each position it first binds all nine getter values to the columns. It then
 * reads the record's format code and runs the one matching branch of an else-if chain. Each branch
 * sets LinearLayout weights, text sizes, typefaces, gravity and colors on some columns, hides
 * others with GONE, and in many formats tints the row by position parity. Holders are marked
 * non-recyclable, so these per-format changes, which are never undone, stay with the view they
 * were made on.
 */
package seldarel.in.tspllib.Adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.R;

/**
 * RecyclerView drives this adapter in a fixed pattern. It calls getItemCount to learn how many
 * positions exist, onCreateViewHolder whenever it needs a new row view, and onBindViewHolder to
 * fill and style the row at a position. Row content and row count both come from the same records
 * list.
 */
public class GnrcRcylAdapter extends RecyclerView.Adapter<GnrcRcylAdapter.MyViewHolder> {

    /**
     * Holds the list passed to the constructor by reference, without copying it, so later changes
     * the caller makes to that list are seen here. Such changes need a matching RecyclerView
     * notify call, or getItemCount and records.get(position) can disagree with the rows on screen.
     * A null list makes getItemCount throw NullPointerException.
     */
    private List<GnrcR> records;

    /**
     * Caches the nine column views of one row so binding does not search the view tree each time.
     * It is an inner, non-static class, so each holder also keeps a reference to the adapter
     * instance that created it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Column a maps to getGnrA(), b to getGnrB(), and so on through i. Column h reads
         * getGnrH(), spelled as it stands.
         */
        public TextView gnra,gnrb,gnrc,gnrd,gnre,gnrf,gnrg,gnrh,gnri;

        /**
         * Looks up each column once by its id in the freshly inflated row. The casts assume every
         * id names a TextView. If the layout has no view with one of these ids, findViewById
         * returns null, and the first setText on that column in onBindViewHolder throws
         * NullPointerException.
         */
        public MyViewHolder(View view) {
            super(view);
            gnra = (TextView) view.findViewById(R.id.rcyclgna);
            gnrb = (TextView) view.findViewById(R.id.rcyclgnb);
            gnrc = (TextView) view.findViewById(R.id.rcyclgnc);
            gnrd = (TextView)view.findViewById(R.id.rcyclgnd);
            gnre = (TextView)view.findViewById(R.id.rcyclgne);
            gnrf = (TextView)view.findViewById(R.id.rcyclgnf);
            gnrg = (TextView)view.findViewById(R.id.rcyclgng);
            gnrh = (TextView)view.findViewById(R.id.rcyclgnh);
            gnri = (TextView)view.findViewById(R.id.rcyclgni);
        }
    }
    /**
     * Takes the records to display and keeps the same list object; nothing here checks it for null
     * or copies it.
     */
    public GnrcRcylAdapter(List<GnrcR> records) {
        this.records = records;
    }

    /**
     * Inflates one row from R.layout.recycl_gnr. Passing parent lets the inflater build layout
     * params that suit the RecyclerView. attachToRoot false leaves attaching the view to
     * RecyclerView itself, which the adapter contract requires. viewType is ignored, so every row
     * starts from the same layout and only binding tells formats apart.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycl_gnr, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Fills the row at position in two stages. First all nine columns receive the record's values;
     * then the record's format code selects exactly one branch of the else-if chain, and that
     * branch restyles some columns and hides others. Codes are compared as exact strings, so
     * values such as "01" or " 1" match no branch. In that case every column keeps the text just
     * bound plus the layout's own style and visibility. A null format makes getFrmt().toString()
     * throw NullPointerException before any branch runs.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1. get throws
        // IndexOutOfBoundsException if the list shrank without the adapter being notified.
        GnrcR generic = records.get(position);
        // Every column is bound before any formatting. The checks below that read text back from
        // the views (formats 1, 21, 46, 48 and 60) and the labels prepended in formats 2 and 5
        // therefore work on this record's values, not on whatever the view held before.
        holder.gnra.setText(generic.getGnrA());
        holder.gnrb.setText(generic.getGnrB());
        holder.gnrc.setText(generic.getGnrC());
        holder.gnrd.setText(generic.getGnrD());
        holder.gnre.setText(generic.getGnrE());
        holder.gnrf.setText(generic.getGnrF());
        holder.gnrg.setText(generic.getGnrG());
        holder.gnrh.setText(generic.getGnrH());
        holder.gnri.setText(generic.getGnrI());

        // Marking the holder non-recyclable keeps RecyclerView from placing it in its pool of
        // reusable views. The format branches change weights, sizes, colors, gravity and
        // visibility, never restore them, and each leaves some of those properties untouched. A
        // reused view could therefore carry over, for example, a column left GONE by an earlier
        // row's format. In exchange, rows get newly inflated views instead of pooled ones.
        holder.setIsRecyclable(false);

        // the row's format code decides which columns are shown and how they are weighted and styled
        if(generic.getFrmt().toString().equals("1") ) {
            // Format 1 always shows a, shows d and g only when their bound text passes
            // cmn.chk_strng, and hides the other six columns further down. The cast requires each
            // column's parent to be a LinearLayout; otherwise it throws ClassCastException. The
            // params object belongs to the view, so setting weight and then calling
            // setLayoutParams applies the new weight on the next layout pass. a, d and g all get
            // weight 5. With all three shown they split the space LinearLayout hands out by weight
            // into thirds; with d hidden, a and g take half each, because GONE children take no
            // part.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setLayoutParams(fc_param);
            holder.gnra.setTextColor(Color.BLUE);
            // Passing null as the typeface keeps the default font family and changes only the
            // style. All sizes in this adapter use COMPLEX_UNIT_SP, so they also scale with the
            // user's font-size setting.
            holder.gnra.setTypeface(null,Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrd.setLayoutParams(fouc_param);
            holder.gnrd.setTextColor(Color.parseColor("#1261A0"));
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // The text checked here is the value bound from getGnrD above. If cmn.chk_strng
            // rejects it, d collapses with GONE, takes no space, and its weight of 5 drops out of
            // the split. Both outcomes set d's visibility, so the result depends only on this
            // record's text.
            if(holder.gnrd.getText()!=null && cmn.chk_strng(holder.gnrd.getText().toString()))
                holder.gnrd.setVisibility(View.VISIBLE );
            else
                holder.gnrd.setVisibility(View.GONE );

            LinearLayout.LayoutParams sevenc_param = (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            sevenc_param.weight = 5;
            holder.gnrg.setLayoutParams(sevenc_param);
            holder.gnrg.setTypeface(null,Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // g follows the same rule as d: its bound getGnrG text, judged by cmn.chk_strng,
            // decides between VISIBLE and GONE.
            if(holder.gnrg.getText()!=null && cmn.chk_strng(holder.gnrg.getText().toString()))
                holder.gnrg.setVisibility(View.VISIBLE );
            else
                holder.gnrg.setVisibility(View.GONE );

            // The remaining six columns are hidden whatever they contain. This format therefore
            // shows at most three columns: a, plus d and g when they pass the text test.
            holder.gnrh.setVisibility(View.GONE );
            holder.gnre.setVisibility(View.GONE );
            holder.gnrf.setVisibility(View.GONE );

            holder.gnrb.setVisibility(View.GONE );
            holder.gnrc.setVisibility(View.GONE );
            holder.gnri.setVisibility(View.GONE );
        }
        else if(generic.getFrmt().toString().equals("2") ) {
            // Format 2 keeps a, d and e visible and hides the six others at the end of the branch.
            // a and d each get weight 5 with bold, left-aligned text at 21sp and 20sp. No color is
            // set for a here, so it keeps the layout's text color; d gets the fixed color parsed
            // below.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            holder.gnra.setTypeface(null,Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            sc_param.weight = 5;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setTypeface(null,Typeface.BOLD);
            holder.gnrd.setTextColor(Color.parseColor("#ddebdd"));
            // Prepends a label to the bound getGnrD value, so a d text of 12345 shows as "Phone :
            // 12345". The label is built from the view's current text, which is why this step must
            // come after binding.
            if(holder.gnrd.getText()!=null)
                holder.gnrd.setText("Phone : "+holder.gnrd.getText());
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            thc_param.weight = 5;
            // e gets 18sp normal-weight black text, left-aligned, in contrast to the bold a and d
            // above it.
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setTypeface(null,Typeface.NORMAL);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(thc_param);

            // b, c, f, g, h and i are hidden unconditionally, so their bound values never appear
            // in this format.
            holder.gnrb.setVisibility(View.GONE );
            holder.gnrc.setVisibility(View.GONE );
            holder.gnrf.setVisibility(View.GONE );
            holder.gnrg.setVisibility(View.GONE );
            holder.gnrh.setVisibility(View.GONE );
            holder.gnri.setVisibility(View.GONE );
        }
        else if(generic.getFrmt().toString().equals("3") ) {
            // Format 3 shows a, b, d and e and hides c, f, g, h and i. a and b get weights 1.25
            // and 3.75, which sum to 5, so a takes a quarter and b three quarters of the space
            // those two share. Both use 18sp; a stays normal weight and b is bold.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTypeface(null,Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            sc_param.weight = 3.75f;
            holder.gnrb.setTypeface(null,Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setLayoutParams(sc_param);
            holder.gnrc.setVisibility(View.GONE);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            fouc_param.weight = 3;
            // d and e both become bold 18sp like b; only e is also set to left gravity.
            holder.gnrd.setTypeface(null,Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            thc_param.weight = 2;
            holder.gnre.setTypeface(null,Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setLayoutParams(thc_param);
            holder.gnre.setGravity(Gravity.LEFT);

            holder.gnrg.setVisibility(View.GONE );
            holder.gnrf.setVisibility(View.GONE );
            holder.gnrh.setVisibility(View.GONE );
            holder.gnri.setVisibility(View.GONE );

            // This format stripes by the record's row id; later striped formats use the adapter
            // position instead. The id is used only when cmn.chk_strng accepts it; otherwise no
            // background is set and the row keeps the layout's background. If
            // cmn.getIntNumber_string yields 7, then 7 % 2 is 1 and the second color applies; 10
            // gives 0 and the first color. Because striping follows the ids, adjacent rows with
            // ids 4 and 6 share the same color.
            if(cmn.chk_strng(generic.getRwId().toString())){
                if(cmn.getIntNumber_string(generic.getRwId().toString())%2==0) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#e4e7f5"));
                }
                else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#ddebdd"));
                }
            }
        }
        else if(generic.getFrmt().toString().equals("4") ) {
            // Format 4 shows a and b as one pair and g and h as another, hiding c, d, e, f and i.
            // Both pairs sum to 5: a/b are 1.5 + 3.5, a 30%/70% split, and g/h are 3 + 2, a
            // 60%/40% split. a is normal 20sp; b, g and h are bold; h is right-aligned against the
            // left-aligned g.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            fc_param.weight = 1.5f;
            holder.gnra.setTypeface(null,Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            sc_param.weight = 3.5f;
            holder.gnrb.setTypeface(null,Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Only odd positions are tinted, and even positions get no setBackgroundColor call.
            // Position 3 gives 3 % 2 = 1 and is tinted; position 4 gives 0 and keeps the inflated
            // layout's background. The call sits in the middle of styling b, but it acts on
            // itemView, so its place in the sequence does not matter.
            if(position%2 == 1){
                holder.itemView.setBackgroundColor(Color.parseColor("#EBEAEA"));
            }
            holder.gnrb.setLayoutParams(sc_param);
            holder.gnrc.setVisibility(View.GONE);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            thc_param.weight = 3;
            holder.gnrg.setTypeface(null,Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setLayoutParams(thc_param);
            holder.gnrg.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams eic_param = (LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
            eic_param.weight = 2;
            holder.gnrh.setTypeface(null,Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(eic_param);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);

        }
        else if(generic.getFrmt().toString().equals("4") ) {
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setLayoutParams(fc_param);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null,Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            sc_param.weight = 3.5f;
            holder.gnrd.setLayoutParams(sc_param);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setGravity(Gravity.LEFT);

            LinearLayout.LayoutParams eic_param = (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            eic_param.weight = 1.5f;
            holder.gnre.setTypeface(null,Typeface.NORMAL);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnre.setGravity(Gravity.RIGHT);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("5") ) {
            // Format 5 shows six columns in three pairs, each summing to 5: a/b with 1.25 + 3.75,
            // d/e with 1.5 + 3.5, and g/h with 1.5 + 3.5. a, b, d and e are normal-weight black
            // 20sp and left-aligned. g and h are bold, blue and right-aligned, which sets them
            // apart. c, f and i are hidden at the end of the branch.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null,Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            sc_param.weight = 3.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null,Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            fouc_param.weight = 1.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null,Typeface.NORMAL);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            fifc_param.weight = 3.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null,Typeface.NORMAL);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnre.setGravity(Gravity.LEFT);
            // Adds a label only when the bound e text is longer than one character. "12" becomes
            // "Cheque No 12", while an empty value or a single character such as "7" stays as it
            // is. It reads the text already bound, so it must stay after the binding step.
            if(holder.gnre.getText() !=null && holder.gnre.getText().length()>1)
                holder.gnre.setText("Cheque No "+holder.gnre.getText());
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sevc_param = (LinearLayout.LayoutParams)holder.gnrg.getLayoutParams();
            sevc_param.weight = 1.5f;
            holder.gnrg.setTextColor(Color.BLUE);
            holder.gnrg.setTypeface(null,Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrg.setGravity(Gravity.RIGHT);
            holder.gnrg.setLayoutParams(sevc_param);

            LinearLayout.LayoutParams eic_param = (LinearLayout.LayoutParams)holder.gnrh.getLayoutParams();
            eic_param.weight = 3.5f;
            holder.gnrh.setTextColor(Color.BLUE);
            holder.gnrh.setTypeface(null,Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(eic_param);

            // Alternates the row background by adapter position. Odd positions get white; even
            // positions, starting at 0, get the parsed color. Both outcomes set a color, so every
            // format-5 row gets an explicit background, unlike format 4.
            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
            else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("6") ) {
            // Format 6 styles b, d and g, then hides a, c, e, f, g, i and h below, so only b and d
            // stay visible.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            // b and d each get weight 5 and bold 20sp black left-aligned text, so the two columns
            // left showing split the weighted space in halves.
            sc_param.weight = 5;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 5;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.NORMAL);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(sec_param);

            // Same position striping as format 5: position 0 and other even positions take the
            // parsed color, and odd positions take white.
            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnra.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("7") ) {
            // Format 7 shows only a, b and c, all bold 15sp black. Their weights 4, 0.4 and 0.6
            // sum to 5, giving a 80%, b 8% and c 12% of the weighted space. b is right-aligned and
            // c left-aligned.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            fc_param.weight = 4;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null,Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);


            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            sc_param.weight = 0.4f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null,Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams tc_param = (LinearLayout.LayoutParams)holder.gnrc.getLayoutParams();
            tc_param.weight = 0.6f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null,Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(tc_param);

            // Even positions get the parsed color and odd ones white, the same rule as formats 5
            // and 6.
            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
            else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("8") ) {
            // Format 8 shows a, b, d and e as bold black 20sp left-aligned text in two pairs
            // summing to 5. a/b use 1.25 and 3.75 (25% and 75%), and d/e use 4 and 1 (80% and
            // 20%). c, f, g, h and i are hidden, and the row is striped by position below.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams)holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null,Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            sc_param.weight = 3.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null,Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams forc_param = (LinearLayout.LayoutParams)holder.gnrd.getLayoutParams();
            forc_param.weight = 4;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null,Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(forc_param);

            LinearLayout.LayoutParams fic_param = (LinearLayout.LayoutParams)holder.gnre.getLayoutParams();
            fic_param.weight = 1;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null,Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(fic_param);

            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
            else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("9") ) {
            // Format 9 keeps only b, bold 15sp black and left-aligned with weight 5. As the sole
            // visible column it takes all of the weighted space; the other eight columns are
            // hidden after the striping step.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams)holder.gnrb.getLayoutParams();
            sc_param.weight = 5;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null,Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);


            // Position striping: an odd position such as 1 gets white, and an even one such as 2
            // gets the parsed color.
            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
            else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("10") ) {
            // Format 10 shows a to f and hides g, h and i. The weights form two groups summing to
            // 5: a/b/c as 1.5 + 2 + 1.5 and d/e/f as 1.5 + 1.5 + 2. b and c use normal weight and
            // the rest bold, all 20sp black, with only c right-aligned. b is styled before a,
            // which changes nothing because each block touches only its own view.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 1.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fic_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fic_param.weight = 1.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(fic_param);

            LinearLayout.LayoutParams sic_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            sic_param.weight = 2;
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.gnrf.setGravity(Gravity.LEFT);
            holder.gnrf.setLayoutParams(sic_param);

            // Striping by position again: position 5 gives 5 % 2 = 1 and white, position 6 the
            // parsed color.
            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("11") ) {
            // Format 11 shows a, b and c in 15sp black and hides d to i. Weights of 3.5 for a and
            // 0.75 each for b and c sum to 5, giving a 70% and b and c 15% each. a is the only
            // bold column, and c is right-aligned while a and b are left-aligned.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 0.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 3.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 0.75f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("12") ) {
            // Format 12 shows only b and c as bold 14sp black text. b is left-aligned with weight
            // 4 and c right-aligned with weight 1, an 80%/20% split. a and d to i are hidden, and
            // the row is striped by position.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 4;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnra.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("13") ) {
            // Format 13 shows only a, in normal-weight 18sp black, left-aligned, with weight 5, so
            // it fills the weighted space alone. Every other column is hidden and the row is
            // striped by position.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            sc_param.weight = 5;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(sc_param);

            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("14") ) {
            // Format 14 shows a, b and d. a (1.3, normal 18sp, left) and b (3.7, bold 14sp, right)
            // sum to 5. d repeats b's style and weight of 3.7, so with all three visible the
            // weights total 8.7 and a receives about 15% of the weighted space. c, e, f, g, h and
            // i are hidden after the position striping.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.3f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 3.7f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            thc_param.weight = 3.7f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.RIGHT);
            holder.gnrd.setLayoutParams(thc_param);

            if(position%2==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
            else {
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("15") ) {
            // Format 15 shows a, b, d and e, and hides c, f, g, h and i. a and b share 2.5 + 2.5,
            // an even split, in 15sp, with a normal and left-aligned and b bold and right-aligned.
            // d and e use bold 16sp left-aligned text with 3.25 + 1.75, a 65%/35% split.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            thc_param.weight = 3.25f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fic_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fic_param.weight = 1.75f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(fic_param);

            // This format stripes with its own pair of parsed colors: odd positions take the first
            // and even positions, beginning at 0, the second.
            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.parseColor("#B4C7E7"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#E7E6E6"));
            }
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("16") ) {
            // Format 16 styles a, b and c with weights 2.75, 1.25 and 1, which sum to 5 (55%, 25%,
            // 20%). a is normal 18sp, b and c are bold 14sp, and all three are left-aligned.
            // Neither this format nor any later one sets a row background, so those rows keep the
            // background from the inflated layout.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2.75f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.25f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            // d, e, f, h and i are hidden. g is neither styled nor among the hidden columns, so it
            // shows its bound value with the visibility, weight and style the inflated layout gave
            // it.
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("17") ) {
            // Format 17 styles a, b, d, e and f and hides g, h and i. c is left untouched, so it
            // shows with the layout's own settings. a is normal 18sp with weight 2.75, and b, d, e
            // and f are bold 14sp. d, e and f carry 1.25, 1.25 and 2.5, which sum to 5.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2.75f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.25f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            thc_param.weight = 1.25f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fic_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fic_param.weight = 1.25f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(fic_param);

            LinearLayout.LayoutParams sic_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            sic_param.weight = 2.5f;
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.gnrf.setGravity(Gravity.LEFT);
            holder.gnrf.setLayoutParams(sic_param);

            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("18") ) {
            // Format 18 shows a, b and c in 18sp black left-aligned text. a is normal with weight
            // 2, and b and c are bold with 1.5 each; the weights sum to 5 for a 40%, 30%, 30%
            // split. d to i are hidden. Formats 20 and 36 apply the same settings.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("19") ) {
            // Format 19 shows b and c in bold 18sp black, b left-aligned with weight 4 and c
            // right-aligned with weight 1 (80% and 20%), and hides the rest. It matches format 12
            // apart from the larger text and the absence of striping. Format 40 applies the same
            // settings as this one.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 4;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("20") ) {
            // Same column set, weights and styles as format 18: a at 2 in normal weight, b and c
            // at 1.5 in bold, and d to i hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("21") ) {
            // Format 21 picks one of two layouts from the length of the bound a text. If the text
            // is longer than two characters, for example "ABC", a is centered at weight 5 and
            // every other column is hidden. The test counts raw characters, so a text of three
            // spaces also takes this path.
            if(holder.gnra.getText().toString().length()>2) {
                LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
                fc_param.weight = 5;
                holder.gnra.setTextColor(Color.BLACK);
                holder.gnra.setTypeface(null, Typeface.NORMAL);
                holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                holder.gnra.setGravity(Gravity.CENTER);
                holder.gnra.setLayoutParams(fc_param);

                holder.gnrb.setVisibility(View.GONE);
                holder.gnrc.setVisibility(View.GONE);
                holder.gnrd.setVisibility(View.GONE);
                holder.gnre.setVisibility(View.GONE);
                holder.gnrf.setVisibility(View.GONE);
                holder.gnri.setVisibility(View.GONE);
                holder.gnrh.setVisibility(View.GONE);
                holder.gnrg.setVisibility(View.GONE);
            }
            else{
                // Two characters or fewer, for example "AB" or an empty value, switches to showing
                // e and f instead of a. e is bold and left-aligned with weight 3, and f bold and
                // right-aligned with weight 2, a 60%/40% split; a and the other six columns are
                // hidden.
                LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
                fc_param.weight = 3;
                holder.gnre.setTextColor(Color.BLACK);
                holder.gnre.setTypeface(null, Typeface.BOLD);
                holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                holder.gnre.setGravity(Gravity.LEFT);
                holder.gnre.setLayoutParams(fc_param);

                LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
                sc_param.weight = 2;
                holder.gnrf.setTextColor(Color.BLACK);
                holder.gnrf.setTypeface(null, Typeface.BOLD);
                holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                holder.gnrf.setGravity(Gravity.RIGHT);
                holder.gnrf.setLayoutParams(sc_param);

                holder.gnra.setVisibility(View.GONE);
                holder.gnrb.setVisibility(View.GONE);
                holder.gnrc.setVisibility(View.GONE);
                holder.gnrd.setVisibility(View.GONE);
                holder.gnri.setVisibility(View.GONE);
                holder.gnrh.setVisibility(View.GONE);
                holder.gnrg.setVisibility(View.GONE);
            }
        }
        else if(generic.getFrmt().toString().equals("22") ) {
            // Format 22 shows a to e in 18sp black and hides f to i. a, b and c (1 + 3 + 1) and d
            // and e (2.5 + 2.5) each sum to 5. a is normal and left-aligned, b bold and
            // left-aligned, c bold and right-aligned, and d and e split their share evenly, d on
            // the left and e on the right.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 3;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams forc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            forc_param.weight = 2.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(forc_param);

            LinearLayout.LayoutParams fic_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fic_param.weight = 2.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fic_param);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("23") ) {
            // Format 23 shows only b, in normal-weight 18sp black, left-aligned, with weight 5;
            // all eight other columns are hidden.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 5;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("24") ) {
            // Format 24 shows a, b and c in normal-weight 18sp black. Weights 4, 0.5 and 0.5 sum
            // to 5, giving a 80% and b and c 10% each. b is right-aligned and c left-aligned, and
            // d to i are hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 4;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 0.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 0.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("25") ) {
            // Format 25 shows only a, normal 18sp black, centered, with weight 5. This matches
            // format 21's long-text case, but without the length test.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.CENTER);
            holder.gnra.setLayoutParams(fc_param);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("26") ) {
            // Format 26 shows a, b, c, d, e and g, all bold 18sp black, and hides h and i. f is
            // neither styled nor hidden, so it keeps the inflated layout's settings. a, b and c
            // take 3.75, 0.5 and 0.75 (sum 5), d and e take 1.5 and 2.5, and g takes 5. c, e and g
            // are right-aligned.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 3.75f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 0.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 0.75f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 1.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 2.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 5;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setGravity(Gravity.RIGHT);
            holder.gnrg.setLayoutParams(sec_param);

            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("27") ) {
            // Format 27 shows a to f in bold 18sp black and hides g, h and i. Both groups sum to
            // 5: a/b/c with 1.25 + 2.5 + 1.25 and d/e/f with 1.5 + 2.5 + 1. a, b and d are
            // left-aligned; c, e and f are right-aligned.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1.25f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 1.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 2.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sic_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            sic_param.weight = 1;
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrf.setGravity(Gravity.RIGHT);
            holder.gnrf.setLayoutParams(sic_param);

            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("28") ) {
            // Format 28 shows b, c, d and e in bold 18sp black and hides a and f to i. b/c take
            // 3.5 + 1.5 (70%/30%) and d/e take 3.25 + 1.75 (65%/35%); only e is right-aligned.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 3.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 3.25f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 1.75f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fifc_param);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("29") ) {
            // Format 29 shows a to e in bold 18sp black and hides f to i. a, b and c take 1.25,
            // 1.625 and 1.625, which sum to 4.5, and d and e take 3 and 2, with e right-aligned.
            // If all five share the same weighted space, the total is 9.5, so d gets 3/9.5, about
            // 32%.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.625f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1.625f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 3;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 2;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fifc_param);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("30") ) {
            // Format 30 shows a, b, c, d and g in bold 18sp black and hides e, f, h and i. a, b
            // and c take 1.5, 1.5 and 2 (sum 5), with only c right-aligned. d and g take 5 each
            // and are left-aligned.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 2;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 5;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(sec_param);

            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("31") ) {
            // Format 31 shows a to d in bold black and hides e to i. a, b and c use 15sp with
            // weights 3.25, 0.75 and 1, which give 65%, 15% and 20% of a total of 5, and c is
            // right-aligned. d uses larger 18sp text with weight 5.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 3.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 0.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("32") ) {
            // Format 32 shows only a and b, bold 15sp black, left-aligned, at weight 2.5 each, so
            // they split the weighted space evenly; c to i are hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("33") ) {
            // Format 33 styles a, b, d, e and g in bold 15sp black, left-aligned, and hides c and
            // f. a/b and d/e each split 2.5 + 2.5, and g takes 5. h and i are neither styled nor
            // hidden, so they show their bound values with the layout's own settings.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 2.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 2.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 5;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(sec_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("34") ) {
            // Format 34 shows a, b and c in bold 15sp black left-aligned text with weights 1.25,
            // 1.25 and 2.5 (25%, 25% and 50% of 5), and hides d to i.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.25f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 2.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("35") ) {
            // Format 35 matches format 34 except for the weights 1.25, 1.5 and 2.25. These still
            // sum to 5 and give 25%, 30% and 45%.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 2.25f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("36") ) {
            // Same settings as formats 18 and 20: a normal at weight 2, b and c bold at 1.5, all
            // left-aligned, with d to i hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("37") ) {
            // Format 37 shows a and b in 18sp black. a is normal and left-aligned with weight 3,
            // and b bold and right-aligned with weight 2, a 60%/40% split; c to i are hidden.
            // Format 63 uses the same weights and alignment, with both columns bold and no text
            // color set.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 3;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(sc_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("38") ) {
            // Format 38 shows a, b, d, e and g in 18sp black and hides c, f, h and i. a and b are
            // normal weight with 0.3 and 4.7, which sum to 5 and give a 6%. d and e are bold with
            // 2 and 3, and g is bold and centered with weight 5.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 0.3f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 4.7f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            thc_param.weight = 2;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(thc_param);

            LinearLayout.LayoutParams forc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            forc_param.weight = 3;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(forc_param);

            LinearLayout.LayoutParams fic_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            fic_param.weight = 5;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setGravity(Gravity.CENTER);
            holder.gnrg.setLayoutParams(fic_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("39") ) {
            // Format 39 centers every column it styles, all in bold 18sp black. a and c take 4 and
            // 1 (80%/20%), and e, h and i take 2.5 each. b and g are hidden together with f. d is
            // neither styled nor hidden, so it keeps the layout's settings and shows its bound
            // value.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 4;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.CENTER);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            sc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.CENTER);
            holder.gnrc.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fouc_param.weight = 2.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setGravity(Gravity.CENTER);
            holder.gnre.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            fifc_param.weight = 2.5f;
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrf.setGravity(Gravity.CENTER);
            holder.gnrf.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams eic_param = (LinearLayout.LayoutParams) holder.gnrh.getLayoutParams();
            eic_param.weight = 2.5f;
            holder.gnrh.setTextColor(Color.BLACK);
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrh.setGravity(Gravity.CENTER);
            holder.gnrh.setLayoutParams(eic_param);

            LinearLayout.LayoutParams nic_param = (LinearLayout.LayoutParams) holder.gnri.getLayoutParams();
            nic_param.weight = 2.5f;
            holder.gnri.setTextColor(Color.BLACK);
            holder.gnri.setTypeface(null, Typeface.BOLD);
            holder.gnri.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnri.setGravity(Gravity.CENTER);
            holder.gnri.setLayoutParams(nic_param);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("40") ) {
            // Same settings as format 19: b bold and left-aligned with weight 4, c bold and
            // right-aligned with weight 1, and every other column hidden.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 4;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("41") ) {
            // Format 41 shows a, b and c in 18sp black and hides d to i. a is bold and
            // left-aligned (1.25), b normal and centered (1.75), and c bold and right-aligned (1).
            // The weights sum to 4, so a gets 31.25%, b 43.75% and c 25%.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.CENTER);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("42") ) {
            // Format 42 shows a, b, d and g in 18sp black and hides c, e, f, h and i. a (bold,
            // left-aligned) and b (normal, centered) split 2.5 + 2.5 evenly. d and g are bold and
            // left-aligned with weight 5 each.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.CENTER);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            fifc_param.weight = 5;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(fifc_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("43") ) {
            // Format 43 shows a, b and c in 18sp black with weights 2, 1.5 and 1.5 (40%, 30%,
            // 30%). a and c are bold and left-aligned, b normal and centered, and d to i are
            // hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 2;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setGravity(Gravity.CENTER);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1.5f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("44") ) {
            // Format 44 shows only a, bold 18sp black, left-aligned, with weight 5, and hides the
            // other eight columns.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            sc_param.weight = 5;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(sc_param);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("45") ) {
            // Format 45 shows a, b and c in bold 16sp black, left-aligned, with weights 1.25, 2.75
            // and 1 (25%, 55% and 20% of 5); d to i are hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("46") ) {
            // Format 46 shows a centered at weight 5, d and e as a 2.5 + 2.5 pair (d left-aligned,
            // e right-aligned), and g centered at weight 5, all in bold 16sp black. b, c, f, h and
            // i are hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnra.setGravity(Gravity.CENTER);
            holder.gnra.setLayoutParams(fc_param);

            // a is dropped when its bound text is empty after trimming, so a text of spaces hides
            // it just as an empty one does. Format 48 uses the same idea without trimming.
            if(holder.gnra.getText().toString().trim().length() ==0)
                holder.gnra.setVisibility(View.GONE);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            sc_param.weight = 2.5f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            thc_param.weight = 2.5f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrg.setGravity(Gravity.CENTER);
            holder.gnrg.setLayoutParams(fouc_param);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("47") ) {
            // Format 47 shows a to g in bold 16sp black and hides h and i. a/b/c take 1.5 + 2.5 +
            // 1, with b centered and c right-aligned. d/e/f take 1 + 1 + 3, so each group sums to
            // 5. g takes 2.5 and is left-aligned.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.5f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2.5f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrb.setGravity(Gravity.CENTER);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 1;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 1;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sic_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            sic_param.weight = 3;
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrf.setGravity(Gravity.LEFT);
            holder.gnrf.setLayoutParams(sic_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 2.5f;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(sec_param);

            LinearLayout.LayoutParams eic_param = (LinearLayout.LayoutParams) holder.gnrh.getLayoutParams();
            eic_param.weight = 2.5f;
            holder.gnrh.setTextColor(Color.BLACK);
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(eic_param);

            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("48") ) {
            // Format 48 shows a (centered, weight 5), d and g (left-aligned, 2.5 each) and e and h
            // (right-aligned, 2.5 each), all bold, and hides b, c, f and i. From this format on no
            // text color is set, so each column keeps the color from the inflated layout. d, g and
            // h use 16sp; a and e use 18sp.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.CENTER);
            holder.gnra.setLayoutParams(fc_param);

            // Here a is hidden only when its text is exactly empty. A text of spaces has a length
            // above zero and stays visible, unlike format 46's trimmed test.
            if(holder.gnra.getText().toString().length() ==0)
                holder.gnra.setVisibility(View.GONE);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 2.5f;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 2.5f;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 2.5f;
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(sec_param);

            LinearLayout.LayoutParams eic_param = (LinearLayout.LayoutParams) holder.gnrh.getLayoutParams();
            eic_param.weight = 2.5f;
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(eic_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrb.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("49") ) {
            // Format 49 shows a (bold 18sp, centered, weight 3.5) and b (bold 16sp, left-aligned,
            // weight 1.5), a 70%/30% split, and hides c to i.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 3.5f;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.CENTER);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.5f;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("50") ) {
            // Format 50 shows two pairs that each sum to 5, a/b with 4 + 1 and d/e with 4 + 1. In
            // each pair the first column is left-aligned and the second right-aligned. a uses 18sp
            // and b, d and e 16sp, all bold; c and f to i are hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 4;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            thc_param.weight = 4;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fouc_param.weight = 1;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fouc_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("51") ) {
            // Format 51 shows a and b (1.25 + 3.75, both left-aligned) and d, e and f (3 + 1 + 1,
            // with d left-aligned, e centered and f right-aligned); each group sums to 5. a is
            // 18sp and the rest 16sp, all bold. c, g, h and i are hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 3.75f;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            thc_param.weight = 3;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fouc_param.weight = 1;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setGravity(Gravity.CENTER);
            holder.gnre.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams sic_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            sic_param.weight = 1;
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setGravity(Gravity.RIGHT);
            holder.gnrf.setLayoutParams(sic_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("52") ) {
            // Format 52 shows a centered at weight 5, with d and e splitting 2.5 + 2.5 (d
            // left-aligned, e right-aligned), all bold 18sp; the other six columns are hidden. It
            // resembles format 46 but has no empty-text check and no g column.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.CENTER);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            sc_param.weight = 2.5f;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fouc_param.weight = 2.5f;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fouc_param);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("53") ) {
            // Format 53 shows only b, bold 18sp and centered with weight 5, and hides the other
            // eight columns.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 5;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.CENTER);
            holder.gnrb.setLayoutParams(sc_param);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("54") ) {
            // Format 54 shows b and c, bold 18sp and centered, with weights 4 and 1 for an 80%/20%
            // split, and hides the rest.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 4;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.CENTER);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 1;
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setGravity(Gravity.CENTER);
            holder.gnrc.setLayoutParams(thc_param);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("55") ) {
            // Format 55 shows b, c and d centered in bold 18sp. b and c split 3 + 2 (60%/40%), and
            // d takes 5. a and e to i are hidden.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 3;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.CENTER);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 2;
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setGravity(Gravity.CENTER);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.CENTER);
            holder.gnrd.setLayoutParams(fouc_param);


            holder.gnra.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("56") ) {
            // Format 56 shows a at weight 5 and d, e and f at 3, 1.25 and 0.75, which sum to 5.
            // All four are bold 18sp, with only e right-aligned. b, c, g, h and i are hidden.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            sc_param.weight = 5;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 3;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 1.25f;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setGravity(Gravity.RIGHT);
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sic_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            sic_param.weight = 0.75f;
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setGravity(Gravity.LEFT);
            holder.gnrf.setLayoutParams(sic_param);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("57") ) {
            // Format 57 shows only b, bold 18sp, left-aligned, with weight 5. Format 58 below
            // applies exactly the same settings.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 5;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("58") ) {
            // Identical to format 57: b alone at weight 5, bold 18sp, left-aligned, and everything
            // else hidden.
            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 5;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("59") ) {
            // Format 59 shows a, d and g at weight 5 each in bold 18sp. a and d are left-aligned
            // and g right-aligned, and the other six columns are hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 5;
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setGravity(Gravity.RIGHT);
            holder.gnrg.setLayoutParams(sec_param);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("60") ) {
            // Format 60 shows a and b (1.5 + 3.5) and d, e and f (1.75 + 0.5 + 2.75); each group
            // sums to 5. g has weight 5. All are bold 18sp and left-aligned, and c, h and i are
            // hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.5f;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 3.5f;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 1.75f;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 0.5f;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sic_param = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            sic_param.weight = 2.75f;
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setGravity(Gravity.LEFT);
            holder.gnrf.setLayoutParams(sic_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 5;
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(sec_param);

            // g is hidden only when its bound text is exactly empty. Any other value, including
            // spaces, leaves it visible with the weight of 5 set just above.
            if(holder.gnrg.getText().toString().length() ==0)
                holder.gnrg.setVisibility(View.GONE);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("61") ) {
            // Format 61 shows only a, bold 18sp, left-aligned, with weight 5. It matches format 44
            // except for text color, which this format does not set.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 5;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("62") ) {
            // Format 62 shows every column except c and f, all bold 18sp. Three groups sum to 5:
            // a/b with 1.25 + 3.75, d/e with 1.5 + 3.5, and g/h/i with 2.5 + 1.25 + 1.25. Only i
            // is right-aligned.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.25f;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 3.75f;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 1.5f;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            LinearLayout.LayoutParams fifc_param = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            fifc_param.weight = 3.5f;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(fifc_param);

            LinearLayout.LayoutParams sec_param = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            sec_param.weight = 2.5f;
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(sec_param);

            LinearLayout.LayoutParams eic_param = (LinearLayout.LayoutParams) holder.gnrh.getLayoutParams();
            eic_param.weight = 1.25f;
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setGravity(Gravity.LEFT);
            holder.gnrh.setLayoutParams(eic_param);

            LinearLayout.LayoutParams nic_param = (LinearLayout.LayoutParams) holder.gnri.getLayoutParams();
            nic_param.weight = 1.25f;
            holder.gnri.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnri.setTypeface(null, Typeface.BOLD);
            holder.gnri.setGravity(Gravity.RIGHT);
            holder.gnri.setLayoutParams(nic_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("63") ) {
            // Format 63 shows a (weight 3, left-aligned) and b (weight 2, right-aligned) in bold
            // 18sp, a 60%/40% split, and hides c to i.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 3;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 2;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(sc_param);

            holder.gnrc.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
        else if(generic.getFrmt().toString().equals("64") ) {
            // Format 64 shows a, b and c at 1.3, 1.3 and 2.4 (26%, 26% and 48% of 5) and d at
            // weight 5, all bold 18sp and left-aligned; e to i are hidden.
            LinearLayout.LayoutParams fc_param = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            fc_param.weight = 1.3f;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(fc_param);

            LinearLayout.LayoutParams sc_param = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            sc_param.weight = 1.3f;
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(sc_param);

            LinearLayout.LayoutParams thc_param = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            thc_param.weight = 2.4f;
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(thc_param);

            LinearLayout.LayoutParams fouc_param = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            fouc_param.weight = 5;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(fouc_param);

            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the current size of the shared list. RecyclerView uses it as the range of positions
     * it passes to onBindViewHolder, so an empty list yields 0 and no row is bound.
     */
    @Override
    public int getItemCount() {
        return records.size();
    }
}
