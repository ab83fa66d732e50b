/*
 * RecyclerView adapter that shows a list of `Obj_Data` items as cards with an image, title,
 * category and a price area; tapping a card opens `Act_ShopProductSingle` for that item. `setData`
 * must run before the RecyclerView asks for rows, since `listinfo` stays null until then. Each
 * bind builds the image URL from the base file URL kept in `ClsSharedPreference` plus the item's
 * image path, and loads it with Glide. The price area follows one of two rule sets: shop items use
 * the discount percent to choose between a struck-through original price and a plain price, and
 * all other items use price codes and an optional former price.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_ShopProduct extends RecyclerView.Adapter<Adapter_ShopProduct.ViewHolder> {
    /**
     * Formatter used by the shop-item branch of `onBindViewHolder`; the non-shop branch uses
     * `number_formater_aln`, which is recreated on every bind.
     */
    public Number_Formater_Aln numberFormatter;
    private Context continst;
    private List<Obj_Data> listinfo;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Scratch value holding the price string of the row being bound; it is overwritten on each
     * bind and only has meaning inside `onBindViewHolder`.
     */
    private String price;
    private ClsSharedPreference sharedPreference;

    /**
     * `listinfo` is not set here, so `getItemCount` throws `NullPointerException` until `setData`
     * has supplied a list.
     */
    public Adapter_ShopProduct(Context context) {
        this.continst = context;
        this.numberFormatter = new Number_Formater_Aln();
        this.sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Data> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return this.listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        this.number_formater_aln = new Number_Formater_Aln();
        // The URL is a plain string concatenation of the stored base URL and the item path.
        // `DiskCacheStrategy.ALL` keeps both the source and the decoded image on disk, and the
        // placeholder shows while loading or when loading fails.
        Glide.with(this.continst).load(this.sharedPreference.get_file_url() + this.listinfo.get(position).getImagePath()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).dontAnimate().into(viewHolder.iv_image);
        ViewGroup.LayoutParams layoutParams = viewHolder.iv_image.getLayoutParams();
        // Integer division truncates: if `getSizeScreen` returned 1080, the image would be 360
        // wide and 270 high.
        layoutParams.width = Global.getSizeScreen(this.continst) / 3;
        layoutParams.height = Global.getSizeScreen(this.continst) / 4;
        viewHolder.iv_image.setLayoutParams(layoutParams);
        viewHolder.tv_title.setText(this.listinfo.get(position).getTitle());
        viewHolder.tv_category.setText(this.listinfo.get(position).getCategory_title());
        this.price = this.listinfo.get(position).getPrice();
        // Default label for the shop, no-discount case. It stays only when the price is exactly
        // "0".
        String priceText = "رایگان";
        // `equals` is called on the type, so a null type throws. Any value other than "shop" takes
        // the else branch.
        if (this.listinfo.get(position).getType_product().equals("shop")) {
            viewHolder.tv_price.setVisibility(View.VISIBLE);
            // With a discount, `tv_price_discount` shows the full price struck through, `tv_price`
            // shows `discount_price`, and `tv_takhfif` shows the percent; for example, 15 is shown
            // as "15%".
            if (this.listinfo.get(position).getDiscount_percent() > 0) {
                viewHolder.tv_takhfif.setVisibility(View.VISIBLE);
                viewHolder.tv_price_discount.setVisibility(View.VISIBLE);
                viewHolder.iv_discount.setVisibility(View.VISIBLE);
                viewHolder.tv_price_discount.setText(this.numberFormatter.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(this.listinfo.get(position).getPrice())) + " تومان");
                // setPaintFlags replaces all existing flags rather than adding to them.
                viewHolder.tv_price_discount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tv_price.setText(this.numberFormatter.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(this.listinfo.get(position).getDiscount_price())) + " تومان");
                viewHolder.tv_takhfif.setText(this.listinfo.get(position).getDiscount_percent() + "%");
            } else {
                viewHolder.tv_takhfif.setVisibility(View.GONE);
                // INVISIBLE keeps the view's space in the layout, while the badge and percent use
                // GONE and take no space.
                viewHolder.tv_price_discount.setVisibility(View.INVISIBLE);
                viewHolder.iv_discount.setVisibility(View.GONE);
                // Only the exact text "0" counts as free and keeps the label in priceText. Values
                // like "0.0" are formatted as a price.
                if (!this.price.equals("0")) {
                    priceText = this.numberFormatter.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(this.listinfo.get(position).getPrice())) + " تومان";
                }
                viewHolder.tv_price.setText(priceText);
            }
        } else {
            this.price = this.listinfo.get(position).getPrice();
            viewHolder.tv_price.setVisibility(View.VISIBLE);
            viewHolder.tv_takhfif.setVisibility(View.GONE);
            viewHolder.iv_discount.setVisibility(View.GONE);
            // Price codes for non-shop items: "0" shows the free label, "-1" hides the price but
            // keeps its space, and any other value is formatted with the currency word.
            if (!this.price.equals("0")) {
                if (this.price.equals("-1")) {
                    viewHolder.tv_price.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tv_price.setText(this.number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(this.listinfo.get(position).getPrice())) + " تومان");
                }
            } else {
                viewHolder.tv_price.setText("رایگان");
            }
            // A former price that is null or at most one character long, such as "" or "0", hides
            // the struck-through line. A value like "25000" is formatted and shown struck through.
            if (this.listinfo.get(position).getEx_price() == null || this.listinfo.get(position).getEx_price().length() <= 1) {
                viewHolder.tv_price_discount.setVisibility(View.GONE);
            } else {
                viewHolder.tv_price_discount.setVisibility(View.VISIBLE);
                viewHolder.tv_price_discount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tv_price_discount.setText(this.number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(this.listinfo.get(position).getEx_price())) + " تومان");
            }
        }
        // The click reads the item at bind position and opens its page, keyed by uuid under
        // "product_uuid".
        viewHolder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the RecyclerView attaches item views itself; passing
        // `parent` still gives the row layout params that fit the list.
        return new ViewHolder(LayoutInflater.from(this.continst).inflate(R.layout.item_shop_fav, parent, false));
    }

    /**
     * Only the reference is stored and no `notify` call is made, so new data appears only when the
     * RecyclerView rebinds, for example when the adapter is set again.
     */
    public void setData(List<Obj_Data> list) {
        this.listinfo = list;
    }

    /**
     * Holds one row's views, looked up by id from `item_shop_fav` when the holder is created, so
     * `onBindViewHolder` never searches the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_discount)
        public ImageView iv_discount;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_price_discount)
        public TextView tv_price_discount;
        @BindView(R.id.tv_takhfif)
        public TextView tv_takhfif;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
