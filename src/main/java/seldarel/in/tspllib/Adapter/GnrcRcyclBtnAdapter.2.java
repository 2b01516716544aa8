package seldarel.in.tspllib.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.GnrcRecyclActivity;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.R;

// List adapter whose rows hold text fields and buttons; a button click passes the
// button label and the row text to the hosting activity.
public class GnrcRcyclBtnAdapter extends RecyclerView.Adapter<GnrcRcyclBtnAdapter.MyViewHolder> {
    private List<GnrcR> GnrRcy;
    private Context mcntx;

    @Override
    public int getItemCount() {
        // Throws if the list was never assigned.
        return GnrRcy.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        protected Button btnr1,btnr2,btnr3,btnr4a,btnr4b,btnr4c,btnr4d;
        public TextView gnra, gnrb, gnrc,gnrd,gnre,gnrf,gnrg,gnrh,gnri;
        public MyViewHolder(View view) {
            super(view);

            // Every id must exist in the row layout; a missing one leaves a null field and the
            // click handler fails when it reads it.
            gnra = (TextView) view.findViewById(R.id.rcyclgna);
            gnrb = (TextView) view.findViewById(R.id.rcyclgnb);
            gnrc = (TextView) view.findViewById(R.id.rcyclgnc);
            gnrd = (TextView) view.findViewById(R.id.rcyclgnd);
            gnre = (TextView) view.findViewById(R.id.rcyclgne);
            gnrf = (TextView) view.findViewById(R.id.rcyclgnf);
            gnrg = (TextView) view.findViewById(R.id.rcyclgng);
            gnrh = (TextView) view.findViewById(R.id.rcyclgnh);
            gnri = (TextView) view.findViewById(R.id.rcyclgni);

            btnr1 = (Button) view.findViewById(R.id.btnrw1);
            btnr2 = (Button) view.findViewById(R.id.btnrw2);
            btnr3 = (Button) view.findViewById(R.id.btnrw3);
            btnr4a = (Button) view.findViewById(R.id.btnrw4a);
            btnr4b = (Button) view.findViewById(R.id.btnrw4b);
            btnr4c = (Button) view.findViewById(R.id.btnrw4c);
            btnr4d = (Button) view.findViewById(R.id.btnrw4d);

            // The holder itself handles all seven buttons, so each row's click reads that same
            // row's text fields.
            btnr1.setOnClickListener(this);
            btnr2.setOnClickListener(this);
            btnr3.setOnClickListener(MyViewHolder.this);
            btnr4a.setOnClickListener(this);
            btnr4b.setOnClickListener(this);
            btnr4c.setOnClickListener(this);
            btnr4d.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Stays empty if the clicked view matches none of the seven buttons, and the activity
            // then receives an empty label.
            String btn = "";
            // Buttons are told apart by view id, so two buttons sharing an id in the row layout
            // would both report the first match's label.
            if(view.getId()==btnr1.getId()){
                btn = btnr1.getText().toString();
            }
            else if(view.getId()==btnr2.getId()){
                btn = btnr2.getText().toString();
            }
            else if(view.getId()==btnr3.getId()){
                btn = btnr3.getText().toString();
            }
            else if(view.getId()==btnr4a.getId()){
                btn = btnr4a.getText().toString();
            }
            else if(view.getId()==btnr4b.getId()){
                btn = btnr4b.getText().toString();
            }
            else if(view.getId()==btnr4c.getId()){
                btn = btnr4c.getText().toString();
            }
            else if(view.getId()==btnr4d.getId()){
                btn = btnr4d.getText().toString();
            }

            // The click is only forwarded when the adapter's context is a GnrcRecyclActivity;
            // under any other context a button press does nothing.
            if(mcntx instanceof GnrcRecyclActivity){
                // Row values joined with "~", one slot per text field
                String qry = "";
                String vl = "";
                vl = gnra.getText().toString();
                // Each of the nine fields adds exactly one "~", so the string always has nine
                // separators; a field that fails cmn.chk_strng leaves an empty slot and keeps
                // later positions aligned, e.g. "a~~c~~~~~~~".
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrb.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrc.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrd.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnre.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrf.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrg.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnrh.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                vl = gnri.getText().toString();
                qry = cmn.chk_strng(vl)? (qry + vl + "~"): (qry + "~");
                ((GnrcRecyclActivity) mcntx).btnClick( btn ,qry);
            }
        }
    }

}
