/*
 * Shows a list of user submissions as cards and opens a video player when a card is tapped. Each
 * card has a cover image, title, description, the training name, a creation time and the author's
 * name with an avatar. Callers must pass a list through setData before the RecyclerView asks for a
 * count, since getItemCount reads it directly. onBindViewHolder first sizes the card with setSize
 * and then fills the text. It loads both images with Glide from the base URL kept in shared
 * preferences joined to each item's relative path.
 */
package webinar.UsersResults;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_UserResult;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_UsersResults extends RecyclerView.Adapter<Adapter_UsersResults.ItemViewHolder> {

    private Context continst;
    private List<Obj_UserResult> listinfo;
    private int orientation_list;
    private String trainName,price;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Configs> configs;
    private Number_Formater_Aln number_formater_aln ;

    /**
     * An orientation_list of 0 selects the fixed-width card in setSize; any other value keeps the
     * card width from the layout.
     */
    public Adapter_UsersResults(Context continst, int orientation_list, String trainName) {
        this.continst = continst;
        this.orientation_list = orientation_list;
        this.trainName = trainName;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the RecyclerView add the row itself
        // while the row still gets the parent's layout params.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_usersresults, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.cl_root.setOnClickListener(view -> onClickItem(position));
        setSize(holder);
        // The cover is cropped to fill the view and then rounded by the _12mdp dimension, in that
        // order, so the corners are cut from the cropped image rather than from the source.
        Glide.with(continst)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getFile().getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(
                        new CenterCrop(),
                        new RoundedCorners((int) continst.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp))
                        ))
                .dontAnimate().into(holder.ivImage);

        holder.tvName.setText(listinfo.get(position).getTitle());
        holder.tvText.setText(listinfo.get(position).getDescription());
        holder.tvTrain.setText(trainName);
        holder.tvTime.setText(listinfo.get(position).getCreatedAt());
        holder.tvNameUser.setText(listinfo.get(position).getUser().getName() + " " +listinfo.get(position).getUser().getFamily());

        // A recycled row starts again from the fallback image, with no letter and no avatar.
        holder.ivImageUser.setVisibility(View.VISIBLE);
        holder.tvTitleImage.setVisibility(View.VISIBLE);
        holder.tvTitleImage.setText("");
        Glide.with(continst).clear(holder.ivUser);
        try {
            // An empty user name makes subSequence(0, 1) throw, and a null name makes toUpperCase
            // throw. Either case lands in the catch below, which leaves the letter blank and skips
            // the avatar request, so only the fallback image stays shown.
            holder.tvTitleImage.setText(listinfo.get(position).getUser().getName().toUpperCase().subSequence(0, 1) + "");
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }


                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.ivImageUser.setVisibility(View.INVISIBLE);
                            holder.tvTitleImage.setVisibility(View.INVISIBLE);

                            return false;
                        }
                    })
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.ivUser);
        }catch (Exception e){e.printStackTrace();}


    }

    private void onClickItem(int position) {
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
        // The player gets the full URL, made of the base URL plus the item's file path, together
        // with the type "online".
        intent.putExtra("file_name",sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
        intent.putExtra("type","online");
        continst.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Obj_UserResult> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Empties the same list object that was passed to setData, so a caller holding that list sees
     * it emptied too. The RecyclerView is not notified here, so the caller must do that.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_UserResult> getData() {
        return listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.cl_root)
        public CardView cl_root;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvText)
        public TextView tvText;
        @BindView(R.id.tvTitleImage)
        public TextView tvTitleImage;
        @BindView(R.id.tvTrain)
        public TextView tvTrain;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvNameUser)
        public TextView tvNameUser;
        @BindView(R.id.ivUser)
        public ImageView ivUser;
        @BindView(R.id.ivImageUser)
        public ImageView ivImageUser;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the card width and the cover height from the screen size. With orientation 0, the card
     * width is the value from Global.getSizeScreen divided by 2.5, so 1000 gives 400. The cover
     * height is that same 400 minus the padding dimension, which is _12mdp for orientation 0 and
     * _30mdp otherwise, so a padding of 30 pixels gives 370.
     */
    public void setSize(ItemViewHolder item) {

        double pading_card = 0;
        if (orientation_list == 0) {

             pading_card = continst.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._12mdp);
            ViewGroup.LayoutParams params = item.cl_root.getLayoutParams();
            params.width = (int) (Global.getSizeScreen(continst) / 2.5);
            item.cl_root.setLayoutParams(params);
        } else {
             pading_card = continst.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._30mdp);

        }

        ViewGroup.LayoutParams params_image_src = item.ivImage.getLayoutParams();
        // The inner int cast truncates the quotient before the padding is subtracted, and the
        // outer cast truncates again. For example, 1001 / 2.5 = 400.4 becomes 400 before the
        // subtraction.
        params_image_src.height = (int) ((int) (Global.getSizeScreen(continst) / 2.5) - pading_card);
        item.ivImage.setLayoutParams(params_image_src);

    }


}
