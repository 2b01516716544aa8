package seldarel.in.tspllib.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Model.GrnrImgR;
import seldarel.in.tspllib.R;

/**
 * Adapter of GnrcRecyclImg: each GrnrImgR row shows its image (loaded from getImageUrl with
 * Picasso) and below it the texts gnrA and gnrB. The row's format code picks the texts:
 * "1" gnrA only, "2" gnrB only, "3" the image alone; any other code (the default "0") both.
 * Clicks are handled by the activity.
 */
public class GrnrImgRAdapter extends RecyclerView.Adapter<GrnrImgRAdapter.MyViewHolder> {

    /**
     * Kept as given; the activity refills it in place and then calls notifyDataSetChanged.
     */
    private List<GrnrImgR> records;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgrw;
        public TextView txtrwa,txtrwb;

        public MyViewHolder(View view) {
            super(view);
            imgrw = (ImageView) view.findViewById(R.id.imgrw);
            txtrwa = (TextView) view.findViewById(R.id.txtrwa);
            txtrwb = (TextView) view.findViewById(R.id.txtrwb);
        }
    }

    public GrnrImgRAdapter(List<GrnrImgR> records) {
        this.records = records;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycl_gnr_img, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        GrnrImgR generic = records.get(position);
        // every bound row gets its own view, so no earlier row's image or sizes show through
        holder.setIsRecyclable(false);

        // the image is as wide as the screen and half the screen high (both given in dp). Rows
        // made without the screen size (0) keep the image's own size.
        float dnst = holder.itemView.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams img_param = (LinearLayout.LayoutParams) holder.imgrw.getLayoutParams();
        img_param.width = generic.getScrnWdth() > 0 ? (int) (generic.getScrnWdth() * dnst) : LinearLayout.LayoutParams.MATCH_PARENT;
        img_param.height = generic.getScrHght() > 0 ? (int) (generic.getScrHght() / 2 * dnst) : LinearLayout.LayoutParams.WRAP_CONTENT;
        holder.imgrw.setLayoutParams(img_param);
        if (cmn.chk_strng(generic.getImageUrl())) {
            // Picasso loads into the view asynchronously, so the image may appear after the row
            Picasso.get().load(generic.getImageUrl()).into(holder.imgrw);
        }

        holder.txtrwa.setText(generic.getGnrA());
        holder.txtrwb.setText(generic.getGnrB());
        holder.txtrwa.setVisibility(View.VISIBLE);
        holder.txtrwb.setVisibility(View.VISIBLE);
        if (generic.getFrmt().equals("1")) {
            holder.txtrwb.setVisibility(View.GONE);
        }
        else if (generic.getFrmt().equals("2")) {
            holder.txtrwa.setVisibility(View.GONE);
        }
        else if (generic.getFrmt().equals("3")) {
            holder.txtrwa.setVisibility(View.GONE);
            holder.txtrwb.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
