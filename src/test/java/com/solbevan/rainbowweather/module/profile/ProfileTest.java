/*
 * Exercises the profile centre and its sub-pages under Robolectric against the server
 * AccountServer.start returns. Each test checks both what the screens show and what the server and
 * DataBaseManager hold afterwards. setUp switches off any stored active user and builds a plain
 * host Activity, from which openCentre routes to the profile activity through ARouter. Helpers
 * find visible fragments through nested fragment managers, locate views by id or text, and advance
 * the main looper either by a fixed 50 ms (idle) or in a polling loop (waitFor). register and
 * signedIn create accounts with raw HTTP calls, so a test can start signed in without passing
 * through the login screen.
 */
package com.solbevan.rainbowweather.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priderex.StandIns;
import com.solbevan.rainbowweather.module.login.LoginActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import me.torvarex.base.utils.ThemeUtils;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.SolbeVanUser;
import me.torvarex.core.network.OriginSetting;
import me.torvarex.router.provider.IProfileService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private Activity host;

    @Before
    public void setUp() {
        StandIns.start();
        // Tests share the database, so an active user left by an earlier test is switched off and
        // written back; this makes each test start signed out.
        SolbeVanUser active = DataBaseManager.getInstance().getActiveUser();
        if (active != null) {
            active.setActive(false);
            DataBaseManager.getInstance().putSolbeVanUser(active);
        }
        // host only serves as the context navToProfile starts the centre from; openCentre reads
        // its next started intent.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void homeOpensTheCentreWhoseLoginButtonSignsInAndShowsTheUser() throws Exception {
        // The account exists on the server but is not stored locally, so the centre starts out
        // signed out.
        register("13900000001", "secret");
        ActivityController<com.solbevan.rainbowweather.module.main.MainActivity> home =
                Robolectric.buildActivity(com.solbevan.rainbowweather.module.main.MainActivity.class).setup();
        idle();
        home.get().findViewById(com.solbevan.rainbowweather.module.main.R.id.mainProfile).performClick();
        idle();
        View centre = page(home.get(), ProfileFragment.class);
        // Signed out, the centre shows 未登陆 as the name, and its logout button reads 登录.
        assertEquals("未登陆", text(centre, R.id.module_profile_textview));
        assertEquals("登录", text(centre, R.id.module_profile_logout));

        centre.findViewById(R.id.module_profile_logout).performClick();
        Intent signIn = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        // home is paused while LoginActivity runs and resumed after it finishes, as on a device;
        // the centre's new text is checked only after the resume.
        home.pause();
        Activity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        idle();
        type(login, com.solbevan.rainbowweather.module.login.R.id.module_login_edittext, "13900000001");
        type(login, com.solbevan.rainbowweather.module.login.R.id.module_login_edittext2, "secret");
        login.findViewById(com.solbevan.rainbowweather.module.login.R.id.module_login_button).performClick();
        // Login completes asynchronously, so the test polls until the login activity finishes
        // rather than idling a fixed time.
        waitFor(login::isFinishing);
        home.resume();
        idle();
        assertEquals("13900000001", text(centre, R.id.module_profile_textview));
        assertEquals("登出", text(centre, R.id.module_profile_logout));
    }

    @Test
    public void logoutClearsTheActiveUser() throws Exception {
        signedIn("13900000002", "secret");
        View centre = page(openCentre(), ProfileFragment.class);
        assertEquals("登出", text(centre, R.id.module_profile_logout));
        centre.findViewById(R.id.module_profile_logout).performClick();
        idle();
        // Logging out removes the active user from DataBaseManager, not only the shown name.
        assertNull(DataBaseManager.getInstance().getActiveUser());
        assertEquals("未登陆", text(centre, R.id.module_profile_textview));
        assertEquals("登录", text(centre, R.id.module_profile_logout));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndTheShownSizeChanges() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "cached"))) {
            // Writes 2 MiB of zeros, which the centre reports as 2MB; clicking the row that holds
            // the label empties the cache directory, and the label drops to 0K.
            out.write(new byte[2 * 1024 * 1024]);
        }
        View centre = page(openCentre(), ProfileFragment.class);
        assertEquals("2MB", text(centre, R.id.module_profile_cache));
        ((View) centre.findViewById(R.id.module_profile_cache).getParent()).performClick();
        assertEquals("0K", text(centre, R.id.module_profile_cache));
        assertEquals(0, cache.list().length);
    }

    @Test
    public void editPicksAnAvatarUploadsItAndSavesItOnTheUser() throws Exception {
        int userId = signedIn("13900000003", "secret");
        FragmentActivity activity = openCentre();
        ((View) page(activity, ProfileFragment.class).findViewById(R.id.module_profile_imageview).getParent()).performClick();
        idle();
        View edit = page(activity, ProfileEditFragment.class);
        ((View) edit.findViewById(R.id.header_icon).getParent()).performClick();

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Registers DeviceImages under the MediaStore authority and grants READ_MEDIA_IMAGES, so
        // the picker's image query is answered by that provider.
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        // The grid is found by position, as the first child of the content root's first child, so
        // a change to the picker's layout breaks this lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView images = (GridView) root.getChildAt(0);
        // The grid counts two entries for the single image DeviceImages lists, and the click goes
        // to position 1.
        assertEquals(2, images.getAdapter().getCount());
        images.performItemClick(images, 1, 1);
        // The picker finishes with result code 1004, and that code and its result intent are
        // handed to activity as it would receive them.
        assertEquals(1004, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(pick.intent, 1004, shadowOf(picker).getResultIntent());

        // Upload and save are asynchronous; the avatar stays null until the server answers and the
        // user record is rewritten.
        waitFor(() -> DataBaseManager.getInstance().getActiveUser().getAvatar() != null);
        String avatar = DataBaseManager.getInstance().getActiveUser().getAvatar();
        assertTrue(avatar.startsWith("http://api.example/images/"));
        // The same user id after saving shows that the avatar was set on the existing user rather
        // than on a new record.
        assertEquals(userId, DataBaseManager.getInstance().getActiveUser().getUserId());
        // The stored URL is resolved with OriginSetting.resolve and fetched; a non-empty body
        // shows that the uploaded image can be read back.
        assertTrue(get(OriginSetting.resolve(avatar)).length() > 0);

        // A new edit page takes a result that arrives before its own pick started.
        FragmentActivity again = openCentre();
        ((View) page(again, ProfileFragment.class).findViewById(R.id.module_profile_imageview).getParent()).performClick();
        idle();
        // The earlier picker result is handed straight to the new edit fragment, which never
        // started a pick, and the avatar URL must then change from the first upload's.
        find(again.getSupportFragmentManager(), ProfileEditFragment.class).onActivityResult(200, 1004, shadowOf(picker).getResultIntent());
        waitFor(() -> !avatar.equals(DataBaseManager.getInstance().getActiveUser().getAvatar()));
    }

    @Test
    public void nickIsSavedOnServerAndStoreAndShownOnTheCentre() throws Exception {
        signedIn("13900000004", "secret");
        FragmentActivity activity = openCentre();
        View centre = page(activity, ProfileFragment.class);
        ((View) centre.findViewById(R.id.module_profile_imageview).getParent()).performClick();
        idle();
        ((View) page(activity, ProfileEditFragment.class).findViewById(R.id.module_profile_edit_nick).getParent()).performClick();
        idle();
        View nick = page(activity, ProfileNickFragment.class);
        // editTexts walks the view tree in child order, so index 0 is the first text field of the
        // nick page.
        editTexts(nick).get(0).setText("彩虹");
        clickText(nick, "保存");
        waitFor(() -> "彩虹".equals(DataBaseManager.getInstance().getActiveUser().getNick()));
        idle();
        activity.onBackPressed();
        idle();
        assertEquals("彩虹", text(centre, R.id.module_profile_textview));
        // A fresh sign in returns the new nick in the server's answer, so the change reached the
        // server as well as the local store.
        assertTrue(signInAnswer("13900000004", "secret").contains("\"nick\":\"彩虹\""));
    }

    @Test
    public void newPasswordNeedsTheOldOneAndItsConfirmationAndIsThenAcceptedAtSignIn() throws Exception {
        signedIn("13900000005", "secret");
        FragmentActivity activity = openCentre();
        clickText(page(activity, ProfileFragment.class), "账号与安全");
        idle();
        clickText(page(activity, ProfileSecurityFragment.class), "修改密码");
        idle();
        View password = page(activity, ProfilePasswordFragment.class);
        List<EditText> fields = editTexts(password);
        fields.get(0).setText("wrong");
        fields.get(1).setText("better");
        fields.get(2).setText("better");
        clickText(password, "保存");
        // A wrong old password is reported by the toast 原密码错误; waitFor polls because the check
        // completes asynchronously.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        fields.get(0).setText("secret");
        // The confirmation now differs from the new password (betterr against better).
        fields.get(2).setText("betterr");
        // Save takes one tap a second.
        Thread.sleep(1100);
        clickText(password, "保存");
        // With mismatched fields, no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        fields.get(2).setText("better");
        // Another sleep past the one-second limit before the matching attempt.
        Thread.sleep(1100);
        clickText(password, "保存");
        // Sign in with the new password is polled until it answers code 0; after that, the old one
        // is refused with 密码错误.
        waitFor(() -> signInAnswer("13900000005", "better").contains("\"code\":0"));
        assertTrue(signInAnswer("13900000005", "secret").contains("密码错误"));
    }

    @Test
    public void themeChoiceIsSavedAndShownOnTheCentre() throws Exception {
        FragmentActivity activity = openCentre();
        View centre = page(activity, ProfileFragment.class);
        // 红 is the theme shown before any choice is saved.
        assertEquals("红", text(centre, R.id.tv_theme_color));
        ((View) centre.findViewById(R.id.tv_theme_color).getParent()).performClick();
        idle();
        View theme = page(activity, ProfileThemeFragment.class);
        RecyclerView colours = theme.findViewById(R.id.theme_list);
        ViewPager previews = theme.findViewById(R.id.item_vp);
        assertEquals(7, colours.getAdapter().getItemCount());
        assertEquals(4, previews.getAdapter().getCount());
        // Position 5, the sixth colour, is the one the later checks expect to be saved as 蓝 with
        // tint #5591FF.
        colours.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        clickText(theme, "保存");
        idle();
        // Each map in getThemes must have a true first value exactly when it is keyed 蓝, so saving
        // marks one theme and clears the rest.
        for (Map<String, Boolean> entry : ThemeUtils.getThemes()) {
            assertEquals(entry.containsKey("蓝"), entry.values().iterator().next());
        }
        assertEquals("蓝", text(centre, R.id.tv_theme_color));
        assertEquals(Color.parseColor("#5591FF"),
                ((android.widget.ImageView) centre.findViewById(R.id.iv_theme_color)).getImageTintList().getDefaultColor());
    }

    @Test
    public void signedOutEditAndPasswordAskToSignInFirst() throws Exception {
        FragmentActivity activity = openCentre();
        View centre = page(activity, ProfileFragment.class);
        ((View) centre.findViewById(R.id.module_profile_imageview).getParent()).performClick();
        idle();
        // Signed out, opening edit shows a 请先登录 dialog instead of the edit page, and tvYes
        // dismisses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请先登录", ((TextView) dialog.findViewById(R.id.tv_Tips)).getText().toString());
        dialog.findViewById(R.id.tvYes).performClick();
        assertFalse(dialog.isShowing());

        clickText(centre, "账号与安全");
        idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // Each blocked page gets a new dialog object, and the back stack stays at one entry, so
        // neither edit nor security was pushed.
        assertTrue(again != dialog && again.isShowing());
        assertEquals("请先登录", ((TextView) again.findViewById(R.id.tv_Tips)).getText().toString());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** One image on the device, as MediaStore lists it. */
    public static class DeviceImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query writes a fresh 64×48 PNG to the files dir and answers with one row: the
            // file path for the DATA column and the file name for every other requested column.
            File file = new File(getContext().getFilesDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The cursor takes the caller's projection as is, so only the columns asked for are
            // present.
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                row.add(MediaStore.Images.Media.DATA.equals(column) ? file.getPath() : file.getName());
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; type, insert, delete and update answer null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The centre as navToProfile opens it: the profile activity through /profile/service. */
    private FragmentActivity openCentre() {
        ((IProfileService) ARouter.getInstance().build("/profile/service").navigation()).navToProfile(host);
        // navToProfile starts an activity from host rather than returning one, so the intent is
        // taken from host's shadow and built here; unqualified, MainActivity is this profile
        // package's class, not the main module's.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The view of the shown fragment of this type, searched through nested fragment managers. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = find(activity.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), fragment);
        return fragment.getView();
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Depth-first search: a visible match at this level wins, and otherwise each
            // fragment's children are searched before its later siblings; hidden fragments of the
            // type are skipped.
            if (type.isInstance(fragment) && !fragment.isHidden()) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idles after typing so that any work posted in response runs before the next step.
        idle();
    }

    private static List<EditText> editTexts(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static void clickText(View view, String text) {
        ArrayList<View> views = new ArrayList<>();
        view.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the text, which keeps the click unambiguous.
        assertEquals(text, 1, views.size());
        View clicked = views.get(0);
        // Climbs to the nearest ancestor that has a click listener, since the view holding the
        // text need not be the one listening; it fails if none is found before the root.
        while (!clicked.hasOnClickListeners()) {
            clicked = (View) clicked.getParent();
        }
        clicked.performClick();
    }

    private static void idle() {
        // Runs the main looper's tasks due within the next 50 ms of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Uses the same 500 × 10 ms polling as the news tests, but each pass also advances the
        // looper by 50 ms.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A user made on the account stand-in the way sign up makes one; returns the id it answers. */
    private static int register(String phone, String password) throws IOException {
        String origin = AccountServer.start();
        // The verify request comes first; the register body then carries the code
        // AccountServer.verifyCode returns for that phone.
        call("GET", origin + "/v2.5/verify/register/" + phone, null);
        String answer = call("POST", origin + "/v2.5/users/", "{\"username\":\"" + phone + "\",\"password\":\""
                + password + "\",\"verify_code\":\"" + AccountServer.verifyCode(phone) + "\"}");
        // The id is cut from the raw JSON answer with a regex, so an answer containing "id":42
        // gives 42; if no id field matches, the string stays whole and parseInt throws.
        return Integer.parseInt(answer.replaceAll(".*\"id\":(\\d+).*", "$1"));
    }

    /** A registered user stored as the active one, as sign in leaves it. */
    private static int signedIn(String phone, String password) throws IOException {
        int id = register(phone, password);
        // Written straight into DataBaseManager with the nick equal to the phone, skipping the
        // login screen.
        SolbeVanUser user = new SolbeVanUser();
        user.setUserId(id);
        user.setUserName(phone);
        user.setNick(phone);
        user.setActive(true);
        DataBaseManager.getInstance().putSolbeVanUser(user);
        return id;
    }

    private static String signInAnswer(String phone, String password) {
        try {
            return call("POST", AccountServer.start() + "/v2.5/users/login/",
                    "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}");
        } catch (IOException e) {
            // Wrapped as unchecked so the call can sit inside waitFor lambdas, which cannot throw
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    private static String get(String url) throws IOException {
        return call("GET", url, null);
    }

    private static String call(String method, String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            // The body is written as UTF-8, so Chinese nicks reach the server intact.
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException for statuses of 400 and up, which signInAnswer turns
        // into IllegalStateException.
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }
}
