/*
 * Checks the seven draw result screens end to end. Each test writes draw lines to a temporary
 * file, which a local ResultsStandIn server serves with the JVM's HTTP proxy properties pointing
 * at it, and then opens a screen. Before asserting, it drains the paused AsyncTask executor and
 * the main looper, so the fetched result is on screen. Lucky4DApp.result is cleared before each
 * test so no result carries over between tests. AppStart reuses startStandIn and runTasks.
 */
package com.dorvebex.gibbs.lucky4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.ResultsStandIn;

/**
 * The seven draw result screens, fetching through the JVM's proxy setting from the results
 * stand-in of stubs/, which serves draws that each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawResultScreensTest {

    /** Each screen, the name its draw carries on the page, and its icon. */
    private static final Object[][] SCREENS = {
            {MagnumActivity.class, "MAGNUM 4D", R.drawable.button_magnum},
            {DamacaiActivity.class, "DAMACAI 1+3D", R.drawable.button_damacai},
            {TotoActivity.class, "TOTO 4D", R.drawable.button_toto},
            {SingaporeActivity.class, "SINGAPORE 4D", R.drawable.button_singapore},
            {SandakanActivity.class, "SANDAKAN 4D", R.drawable.button_sandakan},
            {CashsweepActivity.class, "CASHSWEEP 1+3D", R.drawable.button_cashsweep},
            {SabahActivity.class, "SABAH 88 4D", R.drawable.button_sabah}};

    /**
     * Static because startStandIn is static and shared with AppStart; each start replaces it and
     * reinstalls it as the AsyncTask executor, so runTasks drains the executor from the latest
     * start.
     */
    private static PausedExecutorService executor;
    private Path draws;
    private HttpServer standIn;

    @Before
    public void startStandIn() throws IOException {
        // Clears the app-wide results so a screen cannot show a draw that an earlier test fetched.
        Lucky4DApp.result.clear();
        draws = Files.createTempFile("draws", ".txt");
        standIn = startStandIn(draws);
    }

    @After
    public void stopStandIn() throws IOException {
        standIn.stop(0);
        Files.delete(draws);
    }

    /** Starts the stand-in on a free port and points the JVM's HTTP proxy at it. */
    static HttpServer startStandIn(Path data) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        HttpServer server = ResultsStandIn.start(0, data);
        // Sends the app's plain HTTP requests to this server, whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        executor = new PausedExecutorService();
        // With a paused executor, the tasks a screen starts wait until runTasks runs them.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        return server;
    }

    /** Lets the screen's ResultAsyncTask fetch and fill the screen. */
    static void runTasks() {
        // Runs the queued background work first, then idles the main looper so the tasks'
        // main-thread callbacks that fill the screen run too.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        runTasks();
        return activity;
    }

    /** A draw line whose numbers all start with digit n. */
    private static String draw(String name, int n) {
        // For "MAGNUM 4D" and n = 1 this gives "MAGNUM 4D | 1001/26 | Sun. 14-12-2026 | 1111 |
        // 1222 | 1333 | 1001 1002 1003 | 1004 1005 1006 1007": name, draw number, date, three
        // prizes, then the special and consolation numbers.
        return name + " | " + n + "001/26 | Sun. 14-12-2026 | " + n + "111 | " + n + "222 | " + n + "333 | "
                + n + "001 " + n + "002 " + n + "003 | " + n + "004 " + n + "005 " + n + "006 " + n + "007";
    }

    private void writeDraws(String... lines) throws IOException {
        Files.write(draws, Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    private void writeAllDraws() throws IOException {
        String[] lines = new String[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            // Screen i gets the digit i + 1, so every screen's numbers differ and a screen showing
            // another screen's draw fails.
            lines[i] = draw((String) SCREENS[i][1], i + 1);
        }
        writeDraws(lines);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The numbers of a prize table, row by row, each row of at most two. */
    private static List<String> numbers(Activity activity, int tableId) {
        TableLayout table = activity.findViewById(tableId);
        List<String> numbers = new ArrayList<String>();
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            // A row with more than two cells fails the test here.
            assertTrue(row.getChildCount() <= 2);
            for (int c = 0; c < row.getChildCount(); c++) {
                numbers.add(((TextView) row.getChildAt(c)).getText().toString());
            }
        }
        return numbers;
    }

    @Test
    public void eachScreenShowsItsDraw() throws IOException {
        writeAllDraws();
        for (int i = 0; i < SCREENS.length; i++) {
            int n = i + 1;
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<? extends Activity>) SCREENS[i][0]);
            String name = (String) SCREENS[i][1];
            // The name is the assertion message, so a failure names the screen.
            assertEquals(name, n + "001/26", text(screen, R.id.draw_no_text));
            // The page's "Sun. 14-12-2026" must appear upper-cased with its dot removed.
            assertEquals("SUN 14-12-2026", text(screen, R.id.draw_date_text));
            assertEquals(n + "111", text(screen, R.id.prize_1_text));
            assertEquals(n + "222", text(screen, R.id.prize_2_text));
            assertEquals(n + "333", text(screen, R.id.prize_3_text));
            assertEquals(Arrays.asList(n + "001", n + "002", n + "003"), numbers(screen, R.id.prize_table_special));
            // Three special numbers at two per row make two rows.
            assertEquals(2, ((TableLayout) screen.findViewById(R.id.prize_table_special)).getChildCount());
            assertEquals(Arrays.asList(n + "004", n + "005", n + "006", n + "007"),
                    numbers(screen, R.id.prize_table_consolation));
            ImageView icon = (ImageView) ((TableRow) screen.findViewById(R.id.center_icon)).getChildAt(0);
            // Checks that the icon in center_icon was made from the screen's own drawable.
            assertEquals(name, (int) (Integer) SCREENS[i][2], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.title_refresh).getVisibility());
        }
    }

    @Test
    public void refreshShowsTheStandInsNewDraw() throws IOException {
        writeAllDraws();
        MagnumActivity screen = open(MagnumActivity.class);
        assertEquals("1001/26", text(screen, R.id.draw_no_text));

        // Replaces the file's contents, so 9001/26 appears only if refresh fetches again instead
        // of reusing the first result.
        writeDraws(draw("MAGNUM 4D", 9));
        screen.findViewById(R.id.title_refresh).performClick();
        // Refresh starts a new task, which waits on the paused executor until it is run.
        runTasks();
        assertEquals("9001/26", text(screen, R.id.draw_no_text));
        assertEquals(Arrays.asList("9001", "9002", "9003"), numbers(screen, R.id.prize_table_special));
    }

    @Test
    public void shareSendsTheScreensDraw() throws IOException {
        writeAllDraws();
        MagnumActivity screen = open(MagnumActivity.class);
        ViewGroup titleBar = (ViewGroup) screen.findViewById(R.id.title_refresh).getParent();
        // Clicks the title bar's child at index 2, which should open the share chooser.
        titleBar.getChildAt(2).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Expected text: the draw title, then the number and date on one line, one line per prize,
        // then each table's label and its numbers, each number followed by a space.
        assertEquals("Magnum 4D\n1001/26 SUN 14-12-2026\n1st Prize: 1111\n2nd Prize: 1222\n3rd Prize: 1333\n"
                        + "Special\n1001 1002 1003 \nConsolation\n1004 1005 1006 1007 ",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tappingANumberToastsItsDescription() throws IOException {
        // 8888 is described as Great Prosperity in the lucky number data, and as the first special
        // number it sits in cell 0 of row 0.
        writeDraws("MAGNUM 4D | 1/26 | Sun. 14-12-2026 | 1111 | 2222 | 3333 | 8888 1234 | 5555");
        MagnumActivity screen = open(MagnumActivity.class);
        TableRow row = (TableRow) ((TableLayout) screen.findViewById(R.id.prize_table_special)).getChildAt(0);
        row.getChildAt(0).performClick();
        assertEquals("8888 - Great Prosperity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachablePageLeavesAnEmptyResult() throws IOException {
        writeAllDraws();
        // Stopping the server before the screen opens makes the fetch fail, with the proxy still
        // pointing at the closed port.
        standIn.stop(0);
        DamacaiActivity screen = open(DamacaiActivity.class);
        // A failed fetch must leave the screen open with empty fields and no table rows, and with
        // refresh still available.
        assertFalse(screen.isFinishing());
        assertEquals("", text(screen, R.id.draw_no_text));
        assertEquals("", text(screen, R.id.prize_1_text));
        assertEquals(0, ((TableLayout) screen.findViewById(R.id.prize_table_special)).getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.title_refresh).getVisibility());
    }
}
