/*
 * Robolectric tests drive the shop list, a course page and the user's favourites against the
 * StubServer started for each test. Each test builds an activity and uses `StubServer.waitFor` to
 * run the main looper until the asynchronous loads land. It then reaches rows through `row`, which
 * scrolls a position into view and waits for its holder, and reads labels with `text`. Navigation
 * is checked through the next intent the activity started, which the shadow hands out once. Later
 * assertions in each test rely on the state left by earlier steps, such as login, the selected
 * category or the pages already loaded.
 */
package garvidor.companyapp.training;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.FavProduct.Adapter.Adapter_ShopProduct;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;

import static garvidor.companyapp.training.StubServer.row;
import static garvidor.companyapp.training.StubServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void shopPagesOnScrollWhilePagesComeBackFullAndACategoryTapSwitchesTheList() {
        Act_List_All_Shop shop = Robolectric.buildActivity(Act_List_All_Shop.class).setup().get();
        StubServer.waitFor(() -> shop.recyclerProduct.getAdapter() != null);
        // The first load fills both lists: three categories and a first page of ten products.
        assertEquals(3, shop.recyclerCategories.getAdapter().getItemCount());
        assertEquals(10, shop.recyclerProduct.getAdapter().getItemCount());

        // Scrolling to the last loaded row asks for the next page. A total of 12 means that page
        // carried 2 more items.
        shop.recyclerProduct.scrollToPosition(9);
        StubServer.waitFor(() -> shop.recyclerProduct.getAdapter().getItemCount() == 12);

        // Tapping the second category replaces the product list with that category's three items,
        // and a product row opens `Act_ShopProductSingle`.
        row(shop.recyclerCategories, 1).findViewById(R.id.tv_title).performClick();
        StubServer.waitFor(() -> shop.recyclerProduct.getAdapter().getItemCount() == 3);
        row(shop.recyclerProduct, 0).performClick();
        assertEquals(Act_ShopProductSingle.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        // Drains queued main-looper work from the previous navigation before the next category
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        row(shop.recyclerCategories, 2).findViewById(R.id.tv_title).performClick();
        // The title check makes sure the list was really replaced and is not just still three rows
        // long from the previous category.
        StubServer.waitFor(() -> shop.recyclerProduct.getAdapter().getItemCount() == 3
                && "آموزش 1".equals(text(row(shop.recyclerProduct, 0), R.id.tv_title)));
        // A training row opens `Act_Training_Single` instead of the product screen, with its uuid
        // as `product_uuid`, so the kind of row decides the target.
        row(shop.recyclerProduct, 0).performClick();
        Intent train = shadowOf(shop).getNextStartedActivity();
        assertEquals(Act_Training_Single.class.getName(), train.getComponent().getClassName());
        assertEquals("train-1", train.getStringExtra("product_uuid"));

        // `tvAll_tryconnection` reloads the unfiltered list, which must come back to ten rows
        // starting with the first product.
        shop.tvAll_tryconnection();
        StubServer.waitFor(() -> shop.recyclerProduct.getAdapter().getItemCount() == 10
                && "محصول 1".equals(text(row(shop.recyclerProduct, 0), R.id.tv_title)));
    }

    @Test
    public void courseShowsThreeTagChipsTheThirdOpeningAllTagsAndItsFilesPlay() {
        // The course is chosen only by the `product_uuid` extra.
        Act_Course_Single_New course = Robolectric.buildActivity(Act_Course_Single_New.class,
                new Intent().putExtra("product_uuid", "course-1")).setup().get();
        StubServer.waitFor(() -> course.rvList.getAdapter() != null);
        assertEquals("دوره مقدماتی", course.tv_title.getText().toString());
        assertEquals(3, course.rv_tags.getAdapter().getItemCount());
        // The third chip carries the fixed label asserted here rather than a tag name.
        assertEquals("بیشتر", text(row(course.rv_tags, 2), R.id.tv_name));

        // Tapping a tag while logged out shows a dialog and starts no activity.
        row(course.rv_tags, 0).findViewById(R.id.cl_Recruitment_click).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(null, shadowOf(course).getNextStartedActivity());

        StubServer.login("09120000001");
        // After login the same tap opens `Act_List_hashtag`, with the tag's name in the "caret"
        // extra.
        row(course.rv_tags, 0).findViewById(R.id.cl_Recruitment_click).performClick();
        Intent tag = shadowOf(course).getNextStartedActivity();
        assertEquals(Act_List_hashtag.class.getName(), tag.getComponent().getClassName());
        assertEquals("مقدماتی", tag.getStringExtra("caret"));
        row(course.rv_tags, 2).findViewById(R.id.cl_Recruitment_click).performClick();
        assertEquals(Act_List_All_Caters.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());

        // Three file rows. Tapping index 1 must pass position 1, and the default of -1 exposes a
        // missing extra.
        assertEquals(3, course.rvList.getAdapter().getItemCount());
        row(course.rvList, 1).performClick();
        Intent play = shadowOf(course).getNextStartedActivity();
        assertEquals(Act_PlayFilePro.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
    }

    @Test
    public void favouriteProductRowsFollowThePriceRules() {
        // Favourites are loaded for a logged-in user, so login comes first.
        StubServer.login("09120000001");
        Act_User_Favorite fav = Robolectric.buildActivity(Act_User_Favorite.class).setup().get();
        StubServer.waitFor(() -> fav.rvList.getAdapter().getItemCount() == 10);

        // For a discounted row, `tv_price` shows the reduced price and `tv_price_discount` the
        // struck original. For example, 30,000 less 10% gives 27,000, and both are written in
        // Persian digits with comma grouping.
        View discounted = row(fav.rvList, 0);
        assertEquals("۲۷,۰۰۰ تومان", text(discounted, R.id.tv_price));
        assertEquals("۳۰,۰۰۰ تومان", text(discounted, R.id.tv_price_discount));
        assertEquals("10%", text(discounted, R.id.tv_takhfif));
        assertTrue((((TextView) discounted.findViewById(R.id.tv_price_discount)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        View plain = row(fav.rvList, 1);
        assertEquals("۴۰,۰۰۰ تومان", text(plain, R.id.tv_price));
        // Without a discount, the original-price label is made invisible rather than gone, so it
        // keeps its space.
        assertEquals(View.INVISIBLE, plain.findViewById(R.id.tv_price_discount).getVisibility());
        assertEquals("رایگان", text(row(fav.rvList, 2), R.id.tv_price));

        // Row 3 hides its price, while row 4 is struck through but shows no percentage or badge.
        assertEquals(View.INVISIBLE, row(fav.rvList, 3).findViewById(R.id.tv_price).getVisibility());
        View struck = row(fav.rvList, 4);
        assertEquals("۲۵۰,۰۰۰ تومان", text(struck, R.id.tv_price));
        assertEquals("۳۰۰,۰۰۰ تومان", text(struck, R.id.tv_price_discount));

        Adapter_ShopProduct adapter = (Adapter_ShopProduct) fav.rvList.getAdapter();
        // One holder is rebound across rows to check that no visibility leaks. Binding row 4 after
        // discounted row 0 must reset the percentage and badge to GONE, and binding row 1 after
        // row 3 must show the price again.
        Adapter_ShopProduct.ViewHolder reused = adapter.createViewHolder(fav.rvList, 0);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 4);
        assertEquals(View.GONE, reused.tv_takhfif.getVisibility());
        assertEquals(View.GONE, reused.iv_discount.getVisibility());
        adapter.bindViewHolder(reused, 3);
        adapter.bindViewHolder(reused, 1);
        assertEquals(View.VISIBLE, reused.tv_price.getVisibility());

        fav.rvList.scrollToPosition(9);
        // Scrolling to the tenth row pages in three more items, 13 in all.
        StubServer.waitFor(() -> fav.rvList.getAdapter().getItemCount() == 13);

        // After paging, row 4 is still the same product and opens `Act_ShopProductSingle` with
        // "train-2".
        struck = row(fav.rvList, 4);
        struck.performClick();
        Intent open = shadowOf(fav).getNextStartedActivity();
        assertEquals(Act_ShopProductSingle.class.getName(), open.getComponent().getClassName());
        assertEquals("train-2", open.getStringExtra("product_uuid"));
    }
}
