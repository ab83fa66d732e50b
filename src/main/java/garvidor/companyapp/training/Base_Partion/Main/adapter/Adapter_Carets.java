/*
 * Shows a short row of tag chips, and each chip opens the list of items carrying that tag once the
 * user is logged in. The caretType given to the constructor chooses the mode. In "all" mode, chips
 * are sized to a third of the screen width, and the third chip is relabelled and opens the full
 * tag list. In "file" mode, chips get gray text and a file background. Clicks check the login
 * state from ClsSharedPreference and show this adapter's own login dialog when the user is not
 * logged in.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ItemViewHolder> {

    private List<Obj_Carets> listinfo;
    private Context continst;
    public String caretType;
    public ClsSharedPreference sharedPreference;
    private Obj_Carets obj_tag;
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Carets(Context continst, String caretType) {
        this.continst = continst;
        this.caretType = caretType;
    }

    public List<Obj_Carets> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst)
                .inflate(R.layout.item_carets, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Reassigned on every bind. The click listener reads whichever instance the field holds at
        // the moment of the tap.
        sharedPreference = new ClsSharedPreference(continst);

        if (this.caretType.equals("all")) {
            setViewItem(holder);
            // Renames the third model object in the caller's list itself, not just its view, so
            // position 2 displays this label whenever it is bound after this line.
            if (listinfo.size() > 2)
                listinfo.get(2).setName("بیشتر");
        } else if (this.caretType.equals("file")) {
            holder.tv_name.setTextColor(ContextCompat.getColor(continst, R.color.gray_c0c0c0));
            holder.root.setBackground(continst.getResources().getDrawable(R.drawable.bg_shape_carets_file));
        }

        holder.tv_name.setText(listinfo.get(position).getName());

        holder.cl_Recruitment_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In "all" mode, position 2 is the relabelled chip, so it leads to the full tag
                // list rather than to a single tag.
                if (position == 2 && caretType.equals("all")) {
                    if (sharedPreference.isLoggedIn()) {
                        Intent intent = new Intent(continst, Act_List_All_Caters.class);
                        continst.startActivity(intent);
                    } else
                        showdialogin();
                } else {
                    if (sharedPreference.isLoggedIn()) {
                        Intent intent = new Intent(continst, Act_List_hashtag.class);
                        // The chip's name is the tag passed to the list screen. After that screen
                        // is started, any instance returned by Act_List_hashtag.getInstance() is
                        // finished.
                        intent.putExtra("caret", listinfo.get(position).getName());
                        continst.startActivity(intent);

                        if (Act_List_hashtag.getInstance() != null)
                            Act_List_hashtag.getInstance().finish();
                    } else
                        showdialogin();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at three for every caretType, not only "all". For example, a list of five
        // shows indices 0 to 2. Requires setData to have supplied a list first.
        if (listinfo.size() > 2)
            return 3;
        else
            return listinfo.size();
    }

    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.tv_name.getLayoutParams();
        // Three chips share the width left after 38dp. For example, a 1080 value with 38dp
        // converting to 114px gives (1080 - 114) / 3 = 322px per chip.
        params.width = (Global.getSizeScreen(continst) - Global.converDpToPixel(38, continst)) / 3;
        holder.tv_name.setLayoutParams(params);
        holder.tv_name.setMaxLines(2);
        holder.tv_name.setPadding(0, (int) continst.getResources().getDimension(R.dimen.padding_small), 0, (int) continst.getResources().getDimension(R.dimen.padding_small));
    }

    /////////  dialog
    private void showdialogin() {
        // The first listener dismisses the dialog and opens Act_Login. The second only dismisses
        // it.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_Login.class);
                continst.startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.root)
        public RelativeLayout root;
        @BindView(R.id.cl_Recruitment_click)
        public RelativeLayout cl_Recruitment_click;

        public ItemViewHolder(View v) {
            super(v);
            // A binding failure is printed and swallowed, which leaves the view fields null.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
