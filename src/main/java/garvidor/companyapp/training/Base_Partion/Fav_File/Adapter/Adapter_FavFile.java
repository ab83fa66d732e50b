/*
 * Shows a list of favourite files as title rows and reacts to taps through two hooks, getTitle and
 * onItemClick, which Adapter_FavFile_Train and Adapter_FavFile_Course override to show another
 * title and open another screen. The owner hands over the list with setData before attaching the
 * adapter, and the base tap opens Act_PlayFilePro on the whole list at the tapped index.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.R;

/**
 * The favourite files of a course; a row plays the list from that file. The training and course
 * lists extend it with their own title and target.
 */
public class Adapter_FavFile extends RecyclerView.Adapter<Adapter_FavFile.ViewHolder> {
    protected Context continst;
    protected List<Obj_FavFile> listinfo;

    public Adapter_FavFile(Context continst) {
        this.continst = continst;
    }

    /**
     * Keeps the list as given and does not notify the RecyclerView, so it is called before
     * setAdapter or followed by a notify.
     */
    public void setData(List<Obj_FavFile> listinfo) {
        this.listinfo = listinfo;
    }

    protected String getTitle(Obj_FavFile item) {
        return item.getTitle();
    }

    protected void onItemClick(int position) {
        // Passes the whole list, not one file, so the player can step to neighbouring files.
        continst.startActivity(Act_PlayFilePro.getIntent(continst, listinfo, position));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_fav_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(getTitle(listinfo.get(position)));
        holder.cl_item.setOnClickListener(v -> onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list, before setData runs, shows no rows.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public View cl_item;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
