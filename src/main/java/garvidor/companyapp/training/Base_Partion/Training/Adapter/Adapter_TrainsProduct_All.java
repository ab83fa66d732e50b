/*
 * Binds each Obj_Data to a product row: its title, a price label, and an image that Glide loads
 * from the stored file URL plus the item's image path. setData and setType only store values; the
 * caller notifies the adapter. The type decides, at tap time, which detail screen opens. Both
 * screens receive the item uuid under the "product_uuid" extra.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Product rows of a category. A row opens the product page, or the training page when the list
 * type is "train".
 */
public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.ViewHolder> {
    private Context continst;
    private List<Obj_Data> listinfo;
    /**
     * Starts empty, so rows open the product page until setType("train") is called; calling
     * "train".equals also copes with a null type.
     */
    private String type = "";
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln numberFormatter;

    public Adapter_TrainsProduct_All(Context continst, String pageType, String trainName) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        numberFormatter = new Number_Formater_Aln();
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        // Only the exact string "0" gets the fixed label. Any other price, such as "1500", is
        // money-formatted, has its digits converted by replaceEngToArb and gets a fixed suffix.
        holder.tv_price.setText("0".equals(item.getPrice()) ? "رایگان"
                : numberFormatter.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(item.getPrice())) + " تومان");
        // The address is plain concatenation, so any separator between file URL and image path
        // must come from one of the two values. DiskCacheStrategy.ALL keeps both the fetched and
        // the resized image on disk. The placeholder shows until loading finishes, and dontAnimate
        // swaps the image in without a fade.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate().into(holder.iv_image);
        // item is captured at each bind; when a recycled holder is bound again, its listener is
        // replaced and opens the new item.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, "train".equals(type) ? Act_Training_Single.class : Act_ShopProductSingle.class);
            intent.putExtra("product_uuid", item.getUuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setData is called.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
