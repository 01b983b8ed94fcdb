/*
 * Drives the login module's sign-in and sign-up screens as a user would, against the account
 * server that StandIns starts. Each screen is opened through the ARouter service that other
 * modules use. The test then finds the visible fragment, types into its fields and clicks its
 * buttons. Server answers come back asynchronously, so waitFor polls a condition while running the
 * main looper, and the outcome is checked either as a finished activity with an active user in the
 * database or as a toast carrying the server's message. register creates an account directly over
 * HTTP so that sign-in tests have a user to log in as.
 */
package com.solbevan.rainbowweather.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priderex.StandIns;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.torvarex.core.db.DataBaseManager;
import me.torvarex.router.provider.ILoginService;
import me.torvarex.router.provider.ISignService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A plain activity used as the caller for navigation; the intent it starts is read back from
     * its shadow.
     */
    private Activity host;

    @Before
    public void setUp() {
        // Calling this in every test is harmless: the servers start only once and the origins
        // property is set again each time.
        StandIns.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void signAndLoginRoutesOpenTheSignInScreen() {
        ((ILoginService) ARouter.getInstance().build("/login/service").navigation()).goToLogin(host);
        // navigation only starts an intent on the host; the LoginActivity itself is built from
        // that intent in open().
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        LoginActivity activity = open();
        assertTrue(page(activity, SignInFragment.class).findViewById(R.id.module_login_button).isShown());
    }

    @Test
    public void signInStoresTheUserAsActiveAndCloses() throws Exception {
        // The account must exist on the server before the sign-in screen submits it.
        register("13800000001", "secret");
        LoginActivity activity = open();
        View page = page(activity, SignInFragment.class);
        type(page, R.id.module_login_edittext, "13800000001");
        type(page, R.id.module_login_edittext2, "secret");
        page.findViewById(R.id.module_login_button).performClick();
        // Success shows up as the activity finishing, which happens only after the server has
        // answered.
        waitFor(activity::isFinishing);
        assertEquals("13800000001", DataBaseManager.getInstance().getActiveUser().getUserName());
    }

    @Test
    public void signInWithWrongPasswordOrUnknownPhoneShowsTheServerMessage() throws Exception {
        register("13800000002", "secret");
        LoginActivity activity = open();
        View page = page(activity, SignInFragment.class);
        type(page, R.id.module_login_edittext, "13800000002");
        type(page, R.id.module_login_edittext2, "wrong");
        page.findViewById(R.id.module_login_button).performClick();
        // A failed sign-in leaves the screen open and shows the server's message as a toast.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the phone is retyped, so the second attempt still sends the wrong password, this
        // time for an unknown user.
        type(page, R.id.module_login_edittext, "13899999999");
        page.findViewById(R.id.module_login_button).performClick();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signUpWithTheSmsCodeStoresTheNewUserAndCloses() throws Exception {
        LoginActivity activity = open();
        View page = signUpPage(activity, "13800000003");
        // The code is read from what the account server issued for this phone when the code button
        // was pressed in signUpPage.
        type(page, R.id.module_login_et_code, AccountServer.verifyCode("13800000003"));
        type(page, R.id.module_login_edittext2, "secret");
        page.findViewById(R.id.module_login_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals("13800000003", DataBaseManager.getInstance().getActiveUser().getUserName());
    }

    @Test
    public void signUpWithAWrongCodeIsRefusedWithTheServerMessage() throws Exception {
        LoginActivity activity = open();
        View page = signUpPage(activity, "13800000004");
        // A code the test expects the server to reject.
        type(page, R.id.module_login_et_code, "0000000");
        type(page, R.id.module_login_edittext2, "secret");
        page.findViewById(R.id.module_login_button).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordShowsHidesAndClearsOnBothScreens() throws Exception {
        LoginActivity activity = open();
        checkPasswordControls(page(activity, SignInFragment.class));
        checkPasswordControls(signUpPage(activity, "13800000005"));
    }

    /**
     * The same checks run on both screens, because each has its own password field, visibility
     * toggle and clear button with the same ids.
     */
    private void checkPasswordControls(View page) {
        EditText password = page.findViewById(R.id.module_login_edittext2);
        View clear = page.findViewById(R.id.module_login_clear);
        type(page, R.id.module_login_edittext2, "secret");
        // The clear button appears once the field has text.
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each click on the toggle swaps the field between hidden and shown text, so two clicks
        // bring back the hidden state.
        page.findViewById(R.id.module_login_ph).performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        page.findViewById(R.id.module_login_ph).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        clear.performClick();
        // The clear click's effects are only seen after the main looper runs.
        idle();
        assertEquals("", password.getText().toString());
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }

    /** Opens the sign-in screen the way the profile centre does, through /sign/service. */
    private LoginActivity open() {
        ((ISignService) ARouter.getInstance().build("/sign/service").navigation()).navToSign(host);
        // The intent started by the sign service is the one used to build the LoginActivity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Lets the activity add its first fragment before the caller looks for it.
        idle();
        return activity;
    }

    /** From sign in to sign up, with the phone typed and its SMS code requested (the countdown runs). */
    private View signUpPage(LoginActivity activity, String phone) throws Exception {
        View signIn = page(activity, SignInFragment.class);
        // Switches pages by clicking the link text taken from string resources, so the lookup
        // follows the current locale's text.
        clickText(signIn, activity.getString(R.string.module_login_to_sign_up));
        idle();
        View page = page(activity, SignUpFragment.class);
        type(page, R.id.module_login_edittext, phone);
        TextView codeButton = page.findViewById(R.id.get_sms_code);
        codeButton.performClick();
        // After the click the code button shows the resend countdown text.
        assertTrue(codeButton.getText().toString().startsWith("重新发送"));
        // Waits until the server has recorded a code for the phone, so callers can type it.
        waitFor(() -> AccountServer.verifyCode(phone) != null);
        return page;
    }

    /**
     * Returns the root view of the first fragment of the given class; when none is attached, the
     * error lists the fragments that are.
     */
    private static View page(LoginActivity activity, Class<? extends Fragment> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + fragments);
    }

    private static void clickText(View view, String text) {
        ArrayList<View> views = new ArrayList<>();
        view.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the text, so the click cannot land on the wrong one.
        assertEquals(1, views.size());
        views.get(0).performClick();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
        // Text watchers react to setText, and the looper is run so anything they post, such as the
        // clear button's visibility, takes effect.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Up to 500 rounds, each sleeping 10 ms of real time and running 50 ms of looper time, so a
     * condition that never holds fails after about five seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A user made on the account stand-in the way sign up makes one. */
    private static void register(String phone, String password) throws IOException {
        // Requests a verification code for the phone first, so the following POST can send the
        // code the server issued, as sign up does.
        String origin = AccountServer.start();
        call("GET", origin + "/v2.5/verify/register/" + phone, null);
        // The JSON is built by concatenation, so the phone and password must not contain quotes.
        call("POST", origin + "/v2.5/users/", "{\"username\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"verify_code\":\"" + AccountServer.verifyCode(phone) + "\"}");
    }

    private static void call(String method, String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request; HttpURLConnection throws an IOException on
        // an error status, so a refused call fails the test.
        connection.getInputStream().close();
    }
}
