/*
 * Serves guide images from the test server, starts home so it fetches them, and then reads the
 * app's GuideDatabase and its guideCode preference to see what was stored. A later WelcomeActivity
 * start shows the stored pages. The @After hook clears the server's guide even when a test fails,
 * so later tests start without one.
 */
package com.ralrania.wodui.shell;

import static org.junit.Assert.assertEquals;

import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import unnamed.GuideDatabase;
import unnamed.SpUtils;

/** The guide images (shell.md J6): fetched by home once storage may be written, stored, shown by the next start. */
public class GuideTest extends AppTestCase {

    @After
    public void noGuide() {
        server.setGuide(0, Collections.emptyList());
    }

    private static byte[] png(int width) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A black image of the given width and height 60, so stored images can be told apart by
        // their width.
        ImageIO.write(new BufferedImage(width, 60, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private GuideDatabase guides() {
        return GuideDatabase.getInstance(app);
    }

    @Test
    public void theGuideIsStoredAndShownByTheNextStartUntilTheServerDropsIt() throws Exception {
        // Guide code 3 with two images, 40 and 50 pixels wide.
        server.setGuide(3, Arrays.asList(png(40), png(50)));
        signInNewOwner();
        start(MainActivity.class);
        // The guide's handler opens the database before it stores guideCode.
        await(() -> SpUtils.getIntData("guideCode") == 3);
        await(() -> guides().querySize() == 2);
        assertEquals(50, guides().queryData().get(1).getImag().getWidth());
        // With two images stored, the pager has 3 pages. Further down, with none stored, it has 1.
        assertEquals(3, start(WelcomeActivity.class).viewPager.getAdapter().getCount());

        server.setGuide(0, Collections.emptyList());
        start(MainActivity.class);
        // Code 0 with no images clears what was stored.
        await(() -> guides().querySize() == 0);
        assertEquals(1, start(WelcomeActivity.class).viewPager.getAdapter().getCount());
    }

    @Test
    public void anImageThatFailsLeavesTheGuideToBeFetchedAgain() throws Exception {
        // Makes Robolectric's BitmapFactory reject bytes it cannot decode, instead of returning a
        // placeholder bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        server.setGuide(4, Collections.singletonList("not an image".getBytes(StandardCharsets.UTF_8)));
        signInNewOwner();
        start(MainActivity.class);
        // The code stays at 3, not the server's 4, and no image is stored, so the next start
        // fetches the guide again.
        await(() -> SpUtils.getIntData("guideCode") == 3);
        assertEquals(0, guides().querySize());
    }
}
