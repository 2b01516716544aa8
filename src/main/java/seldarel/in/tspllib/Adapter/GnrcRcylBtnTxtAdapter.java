/*
 * Binds a list of GnrcR records into RecyclerView rows that all share one layout of four text
 * views, five edit fields and seven buttons, and restyles each row by the record's format code.
 * onBindViewHolder copies the nine record values into the fields. A chain of string comparisons on
 * the format then picks which fields stay visible and sets their weights, sizes, colours and
 * alignment. User input goes back through the context cast to GnrcRecyclActivity: edits to gnrc
 * reach its EditText method with the field's tag, and button taps reach btnClick with the tapped
 * button's label and a '~'-joined snapshot of all nine fields. Holders are marked non-recyclable,
 * so each bound row keeps the styling its format gave it.
 */
package seldarel.in.tspllib.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrFrm;
import seldarel.in.tspllib.GnrcRecyclActivity;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.R;

/**
 * Keeps no per-row state of its own: each bind reads the record at that position, and every user
 * action is forwarded to the context given at construction.
 */
public class GnrcRcylBtnTxtAdapter extends RecyclerView.Adapter<GnrcRcylBtnTxtAdapter.MyViewHolder> {

    /**
     * Records shown by the adapter, one per row; the caller's list object itself is kept, so
     * adding or removing entries changes what getItemCount and onBindViewHolder see, and the
     * adapter must be notified for the screen to follow.
     */
    private List<GnrcR> GnrRcy;
    /**
     * Context that receives user actions: the text watcher casts it straight to
     * GnrcRecyclActivity, while onClick calls back only when it is an instance of that class.
     */
    private Context mcntx;

    /**
     * One row's views; the holder is its own click listener for the buttons and carries a text
     * watcher on gnrc, both wired once in the constructor, so later binds only change content and
     * style.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView gnra, gnrb, gnrd, gnrg;
        /**
         * These five are editable, so onClick reads back their current text, which may differ from
         * the bound value after the user types.
         */
        public EditText gnre,gnrh,gnri,gnrc,gnrf;
        protected Button btnr1,btnr2,btnr3,btnr4a,btnr4b,btnr4c,btnr4d;

        public MyViewHolder(View view) {
            super(view);
            // Each cast must match the widget type declared for that id in recycl_gnr_txtbtn, or
            // building the holder fails with a ClassCastException.
            gnra = (TextView) view.findViewById(R.id.rcyclgna);
            gnrb = (TextView) view.findViewById(R.id.rcyclgnb);
            gnrc = (EditText) view.findViewById(R.id.rcyclgnc);
            gnrd = (TextView) view.findViewById(R.id.rcyclgnd);
            gnre=(EditText) view.findViewById(R.id.rcyclgne);
            gnrf=(EditText) view.findViewById(R.id.rcyclgnf);
            gnrg=(TextView) view.findViewById(R.id.rcyclgng);
            gnrh=(EditText) view.findViewById(R.id.rcyclgnh);
            gnri=(EditText) view.findViewById(R.id.rcyclgni);
            btnr1=(Button) view.findViewById(R.id.btnrw1);
            btnr2=(Button) view.findViewById(R.id.btnrw2);
            btnr3=(Button) view.findViewById(R.id.btnrw3);
            btnr4a=(Button) view.findViewById(R.id.btnrw4a);
            btnr4b=(Button) view.findViewById(R.id.btnrw4b);
            btnr4c=(Button) view.findViewById(R.id.btnrw4c);
            btnr4d=(Button) view.findViewById(R.id.btnrw4d);

            // Six buttons share this holder as listener, and onClick tells them apart by view id.
            btnr1.setOnClickListener(this);
            btnr2.setOnClickListener(this);
            btnr3.setOnClickListener(this);
            btnr4a.setOnClickListener(this);
            btnr4b.setOnClickListener(this);
            btnr4c.setOnClickListener(this);
            // The watcher is attached before any bind, so the setText in onBindViewHolder also
            // fires it: binding a row reports the bound gnrc value to the activity just as user
            // typing does.
            gnrc.addTextChangedListener(new TextWatcher() {

                // Only the finished text matters here, so the before and during hooks are left
                // empty.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A null Editable is reported as an empty tag with empty text, so the activity
                    // receives two strings in both branches.
                    if (s == null) {
                        ((GnrcRecyclActivity)mcntx).EditText("","");
                    } else {
                        String tg="";
                        // The tag tells the activity which field changed; it is passed only when
                        // present and accepted by cmn.chk_strng, otherwise an empty tag goes with
                        // the text. Format 4 rows set it to "A", and other formats leave whatever
                        // tag the view already has.
                        if(gnrc.getTag()!=null && cmn.chk_strng(gnrc.getTag().toString())){
                            tg=gnrc.getTag().toString();
                        }
                        ((GnrcRecyclActivity)mcntx).EditText(tg,s.toString());
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Label of the tapped button, sent as the action name; it stays empty when the view
            // matches none of the six listened buttons.
            String tagstr="";
            // Matching is by id and tested in this order, so if two of these buttons shared an id
            // the earlier branch would win.
            if (v.getId() == btnr1.getId()) {
                tagstr=btnr1.getText().toString();
            } else if (v.getId() == btnr2.getId()) {
                tagstr=btnr2.getText().toString();
            } else if (v.getId() == btnr3.getId()) {
                tagstr=btnr3.getText().toString();
            }  else if (v.getId() == btnr4a.getId()) {
                tagstr=btnr4a.getText().toString();
            }  else if (v.getId() == btnr4b.getId()) {
                tagstr=btnr4b.getText().toString();
            }  else if (v.getId() == btnr4c.getId()) {
                tagstr=btnr4c.getText().toString();
            }

            // The snapshot is built and sent only when the context is a GnrcRecyclActivity; with
            // any other context a tap does nothing.
            if(mcntx instanceof GnrcRecyclActivity) {
                // row values joined with '~' separators, empty fields kept as empty slots
                String vl="";
                // Fields are appended in fixed order a to i, each followed by '~', so there are
                // always nine separators including a trailing one. For example gnra "12", gnrc "5"
                // and the rest blank give "12~~5~~~~~~~". Values come from the views, so prefixed
                // display text such as the "Phone : " form from format 2 is what gets sent.
                String a = gnra.getText().toString();
                if (cmn.chk_strng(a)) {
                    vl = vl + a + "~";
                } else {
                    vl = vl + "~";
                }

                String b = gnrb.getText().toString();
                if (cmn.chk_strng(b)) {
                    vl = vl + b + "~";
                } else {
                    vl = vl + "~";
                }

                String c = gnrc.getText().toString();
                if (cmn.chk_strng(c)) {
                    vl = vl + c + "~";
                } else {
                    vl = vl + "~";
                }

                String d = gnrd.getText().toString();
                if (cmn.chk_strng(d)) {
                    vl = vl + d + "~";
                } else {
                    vl = vl + "~";
                }

                String e = gnre.getText().toString();
                if (cmn.chk_strng(e)) {
                    vl = vl + e + "~";
                } else {
                    vl = vl + "~";
                }

                String f = gnrf.getText().toString();
                if (cmn.chk_strng(f)) {
                    vl = vl + f + "~";
                } else {
                    vl = vl + "~";
                }

                String g = gnrg.getText().toString();
                if (cmn.chk_strng(g)) {
                    vl = vl + g + "~";
                } else {
                    vl = vl + "~";
                }

                String h = gnrh.getText().toString();
                if (cmn.chk_strng(h)) {
                    vl = vl + h + "~";
                } else {
                    vl = vl + "~";
                }

                // The last field also gets a '~': Java's String.split("~") on the result drops
                // trailing empty slots, while a split with a negative limit returns all nine plus
                // an empty tenth piece.
                String i = gnri.getText().toString();
                if (cmn.chk_strng(i)) {
                    vl = vl + i + "~";
                } else {
                    vl = vl + "~";
                }

                ((GnrcRecyclActivity)mcntx).btnClick(tagstr,vl);
            }
        }
    }

    /**
     * Stores the list and context as given, without checks; the list must be non-null by the time
     * RecyclerView first asks for the item count.
     */
    public GnrcRcylBtnTxtAdapter(List<GnrcR> mdllst, Context cntx) {
        this.GnrRcy = mdllst;
        this.mcntx=cntx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout. attachToRoot is false because RecyclerView adds
        // the row view itself, while passing parent still lets the row's layout params be resolved
        // against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycl_gnr_txtbtn, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The record at this position drives both the content and the format of the row.
        GnrcR prd = GnrRcy.get(position);
        // All nine fields are reset from the record on every bind, so prefixes added below, such
        // as "Phone : " or "Cheque No ", go onto fresh text and never stack on repeated binds.
        holder.gnra.setText(prd.getGnrA());
        holder.gnrb.setText(prd.getGnrB());
        // Setting gnrc here fires the holder's text watcher, which forwards the bound value to the
        // activity. For format 4 the tag "A" is applied later in this method, so that callback
        // sees the tag the view held before this bind.
        holder.gnrc.setText(prd.getGnrC());
        holder.gnrd.setText(prd.getGnrD());
        holder.gnre.setText(prd.getGnrE());
        holder.gnrf.setText(prd.getGnrF());
        holder.gnrg.setText(prd.getGnrG());
        holder.gnrh.setText(prd.getGnrH());
        holder.gnri.setText(prd.getGnrI());

        // The branches below hide views and change weights, sizes and colours without restoring
        // them for other formats; keeping holders out of the recycled pool stops one row's styling
        // from showing up in a row of another format.
        holder.setIsRecyclable(false);

        // The format string selects the look, and branches are tested in order so the first match
        // wins. A value outside the handled set, for example "0" or "14", leaves the row as the
        // layout inflated it with only the bound text applied.
        if(prd.getFrmt().toString().equals("1") ){
            // Each branch edits the view's existing LinearLayout params in place and sets them
            // back so the new weight is laid out again; the cast assumes these views sit directly
            // inside a LinearLayout.
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 5.0f;
            holder.gnra.setLayoutParams(aparms);
            holder.gnra.setTextColor(Color.BLUE);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);

            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            dparms.weight = 5.0f;
            holder.gnrd.setLayoutParams(dparms);
            holder.gnrd.setTextColor(Color.parseColor("#1261A0"));
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            // Format 1 is the only branch that makes text views visible again: gnrd and gnrg are
            // each shown only when cmn.chk_strng accepts their bound text, so an empty line
            // collapses instead of leaving a gap.
            if(holder.gnrd.getText()!=null && cmn.chk_strng(holder.gnrd.getText().toString())){
                holder.gnrd.setVisibility(View.VISIBLE);
            }else{
                holder.gnrd.setVisibility(View.GONE);
            }


            LinearLayout.LayoutParams gparms = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            gparms.weight = 5.0f;
            holder.gnrg.setLayoutParams(gparms);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            if(holder.gnrg.getText()!=null && cmn.chk_strng(holder.gnrg.getText().toString())){
                holder.gnrg.setVisibility(View.VISIBLE);
            }else{
                holder.gnrg.setVisibility(View.GONE);
            }


            // Everything but gnra, gnrd and gnrg is hidden, leaving a heading-style row; this
            // branch leaves the buttons' visibility as the layout set it.
            holder.gnrh.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("2") ){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 5.0f;
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(aparms);


            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            dparms.weight = 5.0f;
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextColor(Color.parseColor("#ddebdd"));

            // The prefix is added whenever gnrd has text, including empty text, which then shows
            // "Phone : " alone; a bound "98765" becomes "Phone : 98765".
            if(holder.gnrd.getText()!=null){
                String vl=holder.gnrd.getText().toString();
                vl="Phone : "+vl;
                holder.gnrd.setText(vl);
            }
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(dparms);


            LinearLayout.LayoutParams eparms = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            eparms.weight = 5.0f;
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(eparms);


            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("3")){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            // If gnra and gnrb share a row, weights 1.25 and 3.75 sum to 5, giving gnra a quarter
            // of the spare width and gnrb three quarters.
            aparms.weight = 1.25f;
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnra.setLayoutParams(aparms);

            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 3.75f;
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnrb.setLayoutParams(bparms);

            holder.gnrc.setVisibility(View.GONE);

            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            dparms.weight = 3.00f;
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnrd.setLayoutParams(dparms);

            LinearLayout.LayoutParams eparms = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            eparms.weight = 2.00f;
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnre.setLayoutParams(eparms);
            holder.gnre.setGravity(Gravity.LEFT);

            holder.gnrg.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);

            // alternate row colours by the record's row id
            if(cmn.chk_strng(prd.getRwId().toString())){
                // For example row id "6" is even and gets #e4e7f5 while "7" gets #ddebdd. Because
                // the colour follows the record, rows keep their shade when the list is reordered;
                // when cmn.chk_strng rejects the id the background is left unchanged.
                int rchk=cmn.getIntNumber_string(prd.getRwId().toString());
                if(rchk%2==0){
                    holder.itemView.setBackgroundColor(Color.parseColor("#e4e7f5"));
                }else{
                    holder.itemView.setBackgroundColor(Color.parseColor("#ddebdd"));
                }
            }

        }else if(prd.getFrmt().toString().equals("4")){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 1.50f;
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            holder.gnra.setLayoutParams(aparms);

            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 3.50f;
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            // Only odd positions are painted, and even positions keep the layout's own background:
            // with positions 0, 1 and 2, only the middle row turns #EBEAEA.
            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.parseColor("#EBEAEA"));
            }
            holder.gnrc.setLayoutParams(bparms);
            // The text watcher forwards this tag with each edit of gnrc, so the activity can tell
            // these rows' edits apart from untagged ones, which arrive with an empty tag.
            holder.gnrc.setTag("A");

            holder.gnrb.setVisibility(View.GONE);

            LinearLayout.LayoutParams gparms = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            gparms.weight = 3.00f;
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(gparms);


            LinearLayout.LayoutParams hparms = (LinearLayout.LayoutParams) holder.gnrh.getLayoutParams();
            hparms.weight = 2.00f;
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(hparms);


            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("4")){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 5.00f;
            holder.gnra.setLayoutParams(aparms);
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,25);

            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            dparms.weight = 3.50f;
            holder.gnrd.setLayoutParams(dparms);
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);


            LinearLayout.LayoutParams eparms = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            eparms.weight = 1.50f;
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnre.setGravity(Gravity.RIGHT);




            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);

            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("5")){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(aparms);

            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 3.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(bparms);


            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            dparms.weight = 1.50f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.NORMAL);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(dparms);

            LinearLayout.LayoutParams eparms = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            eparms.weight = 3.50f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.NORMAL);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnre.setGravity(Gravity.LEFT);
            // The "Cheque No " prefix is added only when gnre holds more than one character: a
            // bound "7" stays "7", while "4521" becomes "Cheque No 4521".
            if(holder.gnre.getText()!=null && holder.gnre.getText().length()>1) {
                holder.gnre.setText("Cheque No "+holder.gnre.getText());
            }
            holder.gnre.setLayoutParams(eparms);


            LinearLayout.LayoutParams gparms = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            gparms.weight = 1.50f;
            holder.gnrg.setTextColor(Color.BLUE);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrg.setGravity(Gravity.RIGHT);
            holder.gnrg.setLayoutParams(gparms);


            LinearLayout.LayoutParams hparms = (LinearLayout.LayoutParams) holder.gnrh.getLayoutParams();
            hparms.weight = 3.50f;
            holder.gnrh.setTextColor(Color.BLUE);
            holder.gnrh.setTypeface(null, Typeface.BOLD);
            holder.gnrh.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrh.setGravity(Gravity.RIGHT);
            holder.gnrh.setLayoutParams(hparms);


            // Striping is by adapter position: odd positions are white and even ones #F5F5DC, so
            // position 0 is tinted and position 1 is white. Unlike format 4, both cases are set
            // here.
            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);

        }else if(prd.getFrmt().toString().equals("6")){
            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 5.00f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(bparms);


            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            dparms.weight = 5.00f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(dparms);

            LinearLayout.LayoutParams gparms = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            gparms.weight = 5.00f;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.NORMAL);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(gparms);

            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }
            // With the first three buttons gone, the three restyled buttons carry the row's
            // actions, each at weight 1.25.
            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);
            // The params are read from the current button before gnrFrm.BtnCrtRcyclr runs and set
            // on the returned button afterwards, so the 1.25 weight is the last layout change
            // applied, whatever the helper sets.
            LinearLayout.LayoutParams btp4aparms = (LinearLayout.LayoutParams) holder.btnr4a.getLayoutParams();
            btp4aparms.weight = 1.25f;
            // The holder field is replaced by the helper's return value. onClick compares ids and
            // reads labels through these fields, so a later tap is matched against, and named by,
            // the returned button.
            holder.btnr4a=gnrFrm.BtnCrtRcyclr("z-Notes---1.25-Notes--i-1-9593d6-70---80-FFFFFF",holder.btnr4a);
            holder.btnr4a.setLayoutParams(btp4aparms);

            LinearLayout.LayoutParams btp4bparms = (LinearLayout.LayoutParams) holder.btnr4b.getLayoutParams();
            btp4bparms.weight = 1.25f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Pres---1.25-Pres--i-1-9eeb88-70----FFFFFF",holder.btnr4b);
            holder.btnr4b.setLayoutParams(btp4bparms);

            LinearLayout.LayoutParams btp4cparms = (LinearLayout.LayoutParams) holder.btnr4c.getLayoutParams();
            btp4cparms.weight = 1.25f;
            holder.btnr4c=gnrFrm.BtnCrtRcyclr("z-Camera---1.25-Camera--i-1-e5aa43-70----FFFFFF",holder.btnr4c);
            holder.btnr4c.setLayoutParams(btp4cparms);


            holder.gnra.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);

        }else if(prd.getFrmt().toString().equals("7")){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 3.00f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(aparms);


            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 1.00f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.RIGHT);
            holder.gnrb.setLayoutParams(bparms);

            LinearLayout.LayoutParams cparms = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            cparms.weight = 1.00f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(cparms);



            // Same position striping as formats 5 and 6: odd positions white, even positions
            // #F5F5DC.
            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("8")){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(aparms);


            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 3.75f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(bparms);

            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            dparms.weight = 4.00f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(dparms);

            LinearLayout.LayoutParams eparms = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            eparms.weight = 1.00f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(eparms);

            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("9")){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            aparms.weight = 5.00f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.BOLD);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(aparms);


            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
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
        }else if(prd.getFrmt().toString().equals("10")){
            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 2.00f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(bparms);


            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 1.50f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(aparms);

            LinearLayout.LayoutParams cparms = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            cparms.weight = 1.50f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(cparms);


            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            dparms.weight = 1.50f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(dparms);

            LinearLayout.LayoutParams eparms = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            eparms.weight = 1.50f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(eparms);


            LinearLayout.LayoutParams fparms = (LinearLayout.LayoutParams) holder.gnrf.getLayoutParams();
            fparms.weight = 2.00f;
            holder.gnrf.setTextColor(Color.BLACK);
            holder.gnrf.setTypeface(null, Typeface.BOLD);
            holder.gnrf.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrf.setGravity(Gravity.LEFT);
            holder.gnrf.setLayoutParams(fparms);



            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("11")){
            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 2.50f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(bparms);


            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 1.25f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.BOLD);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(aparms);

            LinearLayout.LayoutParams cparms = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            cparms.weight = 1.25f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.NORMAL);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrc.setGravity(Gravity.RIGHT);
            holder.gnrc.setLayoutParams(cparms);


            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }

            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("12")){
            LinearLayout.LayoutParams bparms = (LinearLayout.LayoutParams) holder.gnrb.getLayoutParams();
            bparms.weight = 3.25f;
            holder.gnrb.setTextColor(Color.BLACK);
            holder.gnrb.setTypeface(null, Typeface.NORMAL);
            holder.gnrb.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrb.setGravity(Gravity.LEFT);
            holder.gnrb.setLayoutParams(bparms);


            LinearLayout.LayoutParams cparms = (LinearLayout.LayoutParams) holder.gnrc.getLayoutParams();
            cparms.weight = 1.75f;
            holder.gnrc.setTextColor(Color.BLACK);
            holder.gnrc.setTypeface(null, Typeface.BOLD);
            holder.gnrc.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            holder.gnrc.setGravity(Gravity.LEFT);
            holder.gnrc.setLayoutParams(cparms);


            if((position%2)==1){
                holder.itemView.setBackgroundColor(Color.WHITE);
            }else{
                holder.itemView.setBackgroundColor(Color.parseColor("#F5F5DC"));
            }


            // btnr4b is rebuilt by gnrFrm.BtnCrtRcyclr and the result stored in the holder;
            // onClick sends whatever text this button shows after the helper call as the action
            // name.
            LinearLayout.LayoutParams btp4bparms = (LinearLayout.LayoutParams) holder.btnr4b.getLayoutParams();
            btp4bparms.weight = 1.25f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-Update---5-Update--i-1-e5aa43-70----FFFFFF",holder.btnr4b);

            // Because the holder is never recycled, these hidden views stay hidden for the life of
            // this row.
            holder.gnra.setVisibility(View.GONE);
            holder.gnrd.setVisibility(View.GONE);
            holder.gnre.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrg.setVisibility(View.GONE);
            holder.gnri.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
        }else if(prd.getFrmt().toString().equals("13")){
            LinearLayout.LayoutParams aparms = (LinearLayout.LayoutParams) holder.gnra.getLayoutParams();
            aparms.weight = 5.00f;
            holder.gnra.setTextColor(Color.BLACK);
            holder.gnra.setTypeface(null, Typeface.NORMAL);
            holder.gnra.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            holder.gnra.setGravity(Gravity.LEFT);
            holder.gnra.setLayoutParams(aparms);


            LinearLayout.LayoutParams dparms = (LinearLayout.LayoutParams) holder.gnrd.getLayoutParams();
            dparms.weight = 1.75f;
            holder.gnrd.setTextColor(Color.BLACK);
            holder.gnrd.setTypeface(null, Typeface.BOLD);
            holder.gnrd.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            holder.gnrd.setGravity(Gravity.LEFT);
            holder.gnrd.setLayoutParams(dparms);


            LinearLayout.LayoutParams eparms = (LinearLayout.LayoutParams) holder.gnre.getLayoutParams();
            eparms.weight = 3.25f;
            holder.gnre.setTextColor(Color.BLACK);
            holder.gnre.setTypeface(null, Typeface.BOLD);
            holder.gnre.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            holder.gnre.setGravity(Gravity.LEFT);
            holder.gnre.setLayoutParams(eparms);

            LinearLayout.LayoutParams gparms = (LinearLayout.LayoutParams) holder.gnrg.getLayoutParams();
            gparms.weight = 2.50f;
            holder.gnrg.setTextColor(Color.BLACK);
            holder.gnrg.setTypeface(null, Typeface.BOLD);
            holder.gnrg.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            holder.gnrg.setGravity(Gravity.LEFT);
            holder.gnrg.setLayoutParams(gparms);

            LinearLayout.LayoutParams iparms = (LinearLayout.LayoutParams) holder.gnri.getLayoutParams();
            iparms.weight = 2.50f;
            holder.gnri.setTextColor(Color.BLACK);
            holder.gnri.setTypeface(null, Typeface.BOLD);
            holder.gnri.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            holder.gnri.setGravity(Gravity.LEFT);
            holder.gnri.setLayoutParams(iparms);


            // A tap on btnr4b here sends its label with the snapshot, whose nine slots include the
            // gnri text as currently typed.
            LinearLayout.LayoutParams btp4bparms = (LinearLayout.LayoutParams) holder.btnr4b.getLayoutParams();
            btp4bparms.weight = 5f;
            holder.btnr4b=gnrFrm.BtnCrtRcyclr("z-tag:Update-wt:5-txt:Update-fntdec:i-fntalgn:1-bckclr:FFFFFF-txtclr:000000",holder.btnr4b);



            // Hidden fields are still read by onClick, so their bound text keeps its slot in the
            // '~' snapshot even though the user cannot see it.
            holder.gnrb.setVisibility(View.GONE);
            holder.gnrc.setVisibility(View.GONE);
            holder.gnrf.setVisibility(View.GONE);
            holder.gnrh.setVisibility(View.GONE);
            holder.btnr1.setVisibility(View.GONE);
            holder.btnr2.setVisibility(View.GONE);
            holder.btnr3.setVisibility(View.GONE);
            holder.btnr4a.setVisibility(View.GONE);
            holder.btnr4c.setVisibility(View.GONE);
            holder.btnr4d.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return GnrRcy.size();
    }
}
