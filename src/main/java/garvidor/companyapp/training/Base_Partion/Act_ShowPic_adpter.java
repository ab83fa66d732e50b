/*
 * Shows a list of image URLs as a horizontal gallery that moves one page at a time. onCreate binds
 * the views and reads the URL list from the intent. It gives the RecyclerView an inline adapter
 * that makes one ImageView per page and loads each URL into it with Glide. It then jumps to the
 * requested start page, and the back button closes the screen.
 */
package garvidor.companyapp.training.Base_Partion;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.R;

/**
 * Shows the images of "img_url" one page each, opened at "img_position".
 */
public class Act_ShowPic_adpter extends AppCompatActivity {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    /**
     * Set once in onCreate from the intent; the adapter reads it for both the count and each bind,
     * so it must be non-null by the time the list lays out.
     */
    public List<String> urls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic);
        ButterKnife.bind(this);
        urls = getIntent().getStringArrayListExtra("img_url");
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // PagerSnapHelper settles each fling on a single item, and with full-width items this
        // gives page-by-page swiping.
        new PagerSnapHelper().attachToRecyclerView(rvList);
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(Act_ShowPic_adpter.this);
                // Width is the RecyclerView's own width, so each image fills exactly one page.
                image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(Act_ShowPic_adpter.this).load(urls.get(position)).placeholder(R.drawable.ic_placholder_large).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        // Starts at the first image when "img_position" is absent.
        rvList.scrollToPosition(getIntent().getIntExtra("img_position", 0));
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }
}
