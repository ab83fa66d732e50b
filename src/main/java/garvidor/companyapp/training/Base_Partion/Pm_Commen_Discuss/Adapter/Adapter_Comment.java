/*
 * Shows comments as list rows. Each row takes the writer, text, date and like count from one
 * message, marks the like chip as chosen when the current user voted, and shows a voice button
 * only for comments that have a voice file. setData must supply the list before rows appear; until
 * then the count is zero. A like tap hands the row position, the whole list and the row's like
 * views to the listener. A voice tap opens the playback dialog with the full file address.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Comment rows: writer, text, date and likes; a like tap is handed to the listener, and a voice
 * comment's play button opens the voice dialog.
 */
public class Adapter_Comment extends RecyclerView.Adapter<Adapter_Comment.ViewHolder> {
    public enum Type {list}

    private Context continst;
    private List<Obj_Message> listinfo;
    private OnclickListener listener;
    private ClsSharedPreference sharedPreference;

    /**
     * The type argument is accepted but not stored; Type has a single value.
     */
    public Adapter_Comment(Context continst, Type type) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Stores the caller's list itself and does not notify the view, so the caller must tell the
     * adapter when the data changes.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Message message = listinfo.get(position);
        holder.tv_name.setText(message.getUser_name());
        holder.tv_text.setText(message.getText());
        holder.tv_date.setText(message.getCreated_at());
        holder.tv_like.setText(String.valueOf(message.getLikes_count()));
        // A vote_status of 1 means liked: the chip is selected and gets the chosen background and
        // white text. Any other value, such as 0, gives the plain background and black text. All
        // three are set on every bind because rows are reused.
        holder.tv_like.setSelected(message.getVote_status() == 1);
        holder.tv_like.setBackgroundResource(message.getVote_status() == 1 ? R.drawable.bg_chip_selected : R.drawable.bg_shape_carets_file);
        holder.tv_like.setTextColor(continst.getResources().getColor(message.getVote_status() == 1 ? R.color.white : R.color.black));
        // The position is read at tap time rather than bind time, so it stays correct after rows
        // above are added or removed; the listener also gets this row's own chip and loading sign.
        holder.tv_like.setOnClickListener(v -> listener.OnclickLike(holder.getAdapterPosition(), listinfo, holder.tv_like, holder.pb_like));
        // A voice value that is null or empty hides the button, and GONE also frees its space in
        // the row.
        boolean voice = message.getVoice() != null && !message.getVoice().isEmpty();
        holder.tv_voice.setVisibility(voice ? View.VISIBLE : View.GONE);
        holder.tv_voice.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            // The voice value is appended to the stored file base address with no separator added,
            // and the result goes to the dialog in the voice_url extra.
            intent.putExtra("voice_url", sharedPreference.get_file_url() + message.getVoice());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData supplies a list, so the view can be attached before any data
        // arrives.
        return listinfo == null ? 0 : listinfo.size();
    }

    /**
     * The listener receives the list and the row's like chip and loading sign, not just the
     * position.
     */
    public interface OnclickListener {
        void OnclickLike(int pos, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_text)
        public TextView tv_text;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.pb_like)
        public AVLoadingIndicatorView pb_like;
        @BindView(R.id.tv_voice)
        public TextView tv_voice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields from the row view; they are null until this line runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
