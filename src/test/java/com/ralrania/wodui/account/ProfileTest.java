/*
 * Tests the profile screen reached from the Person tab. It covers saving the nickname, signature,
 * company and area, refusing an empty nickname, and keeping the stored area when only the nickname
 * changes. It also covers a refused edit followed by an avatar upload, and uploading an album
 * picture as the avatar. Outcomes are checked on the screens, in the user stored by UserDbHelper,
 * and in the user that serverUser returns. openFromPersonTab keeps home in main so that later
 * steps can deliver results to it and read its views.
 */
package com.ralrania.wodui.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.PersonInfoActivity;
import com.ralrania.wodui.bean.User;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import unnamed.SpUtils;
import unnamed.UserDbHelper;

/** J14, J15: the profile screen opened from the Person tab. */
public class ProfileTest extends AccountScreens {

    /**
     * Set by openFromPersonTab and null until a test calls it.
     */
    private MainActivity main;

    private PersonInfoActivity openFromPersonTab() {
        main = start(MainActivity.class);
        click(main, R.id.person_tab);
        click(main, R.id.person_info_click);
        return follow(PersonInfoActivity.class);
    }

    /**
     * Clicks the view with that id, then taps the province and then the city by their visible
     * text.
     */
    private static void pickArea(PersonInfoActivity info, String province, String city) {
        click(info, 2131231002);
        tap(province);
        tap(city);
    }

    @Test
    public void profileIsSavedAndShownOnThePersonTab() throws Exception {
        User user = signInNewOwner();
        PersonInfoActivity info = openFromPersonTab();
        assertTrue(info.findViewById(R.id.name).isFocused());
        type(info, R.id.name, "老张");
        type(info, R.id.signature, "好茶慢慢做");
        type(info, R.id.company, "勐海茶厂");
        pickArea(info, "浙江省", "杭州市");
        assertEquals("浙江省杭州市", text(info, R.id.address));
        // The same province again lists its cities already loaded.
        pickArea(info, "浙江省", "宁波市");
        assertEquals("浙江省宁波市", text(info, R.id.address));
        click(info, R.id.commit);
        // Saving finishes the screen only after the server replies, so the test waits for that
        // before reading the toast and the 1010 result code.
        await(info::isFinishing);
        assertEquals("保存成功", latestToast());
        assertEquals(1010, shadowOf(info).getResultCode());

        // The screen's result is handed to home by hand, since the test delivers it itself, and
        // home's Person tab then shows the new texts.
        shadowOf(main).receiveResult(info.getIntent(), 1010, null);
        assertEquals("老张", text(main, R.id.person_name));
        assertEquals("好茶慢慢做", text(main, R.id.person_signature));
        User stored = UserDbHelper.getInstance(app).queryData();
        assertEquals("勐海茶厂", stored.getHouseName());
        // Locally the city is stored with its id and name. The server's copy also carries the
        // province, whose id is checked there.
        assertEquals(330200, stored.getCity().getId());
        assertEquals("宁波市", stored.getCity().getName());
        JSONObject onServer = serverUser(user.getPhone(), "123456");
        assertEquals("老张", onServer.getString("nickName"));
        assertEquals("好茶慢慢做", onServer.getString("signature"));
        assertEquals("勐海茶厂", onServer.getString("houseName"));
        assertEquals(330000, onServer.getJSONObject("province").getIntValue("id"));
        assertEquals(330200, onServer.getJSONObject("city").getIntValue("id"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        User user = signInNewOwner();
        PersonInfoActivity info = openFromPersonTab();
        type(info, R.id.signature, "好茶");
        click(info, R.id.commit);
        assertEquals("用户名不能为空", latestToast());
        // The signature typed before the refused save never reached the server, which still holds
        // an empty one.
        assertEquals("", serverUser(user.getPhone(), "123456").getString("signature"));
    }

    @Test
    public void aNicknameAloneKeepsTheStoredArea() throws Exception {
        signInNewOwner();
        PersonInfoActivity info = openFromPersonTab();
        type(info, R.id.name, "老王");
        click(info, R.id.commit);
        await(info::isFinishing);
        User stored = UserDbHelper.getInstance(app).queryData();
        // These are the ids of the area stored at sign-in, kept because no new area was picked.
        assertEquals(530000, stored.getProvince().getId());
        assertEquals(530800, stored.getCity().getId());
    }

    @Test
    public void aRefusedEditIsNotStoredWithALaterAvatar() throws Exception {
        signInNewOwner();
        String nickName = UserDbHelper.getInstance(app).queryData().getNickName();
        PersonInfoActivity info = openFromPersonTab();
        type(info, R.id.name, "老李");
        // A new province with no city picked: the server refuses it with the stored city.
        click(info, 2131231002);
        tap("浙江省");
        // Waiting for the city list and then dismissing it leaves the province changed with no
        // city chosen.
        awaitDialog("杭州市");
        latestDialog().dismiss();
        click(info, R.id.commit);
        // The refusal toast arrives only after the server replies.
        await(() -> "请选择正确的地区".equals(latestToast()));

        // The upload saves the user again. The checks below show the refused nickname and province
        // were not carried into that save.
        uploadAvatar(info);
        User stored = UserDbHelper.getInstance(app).queryData();
        assertEquals(nickName, stored.getNickName());
        assertEquals(530000, stored.getProvince().getId());
    }

    /** Picks a 3x2 PNG from the album; waits until it is uploaded and stored. */
    private byte[] uploadAvatar(PersonInfoActivity info) throws Exception {
        await(() -> !SpUtils.getStringData("imageSmallUrlPath").isEmpty()); // home fetched the config
        click(info, 2131231011);
        tap("从相册选择");
        // The screen starts the album pick for a result, and the test answers it with a file URI.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A blank 3x2 RGB PNG built with ImageIO is written to the app cache as the picked file.
        // Its bytes are returned so they can be compared with the download.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        File file = new File(app.getCacheDir(), "album.png");
        Files.write(file.toPath(), png.toByteArray());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        UserDbHelper users = UserDbHelper.getInstance(app);
        // String.valueOf turns a null icon into text. The loop ends once the stored icon contains
        // the sq_small path written after the upload.
        await(() -> String.valueOf(users.getUser().getIcon()).contains("sq_small"));
        return png.toByteArray();
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndShown() throws Exception {
        signInNewOwner();
        PersonInfoActivity info = openFromPersonTab();
        byte[] png = uploadAvatar(info);
        String icon = UserDbHelper.getInstance(app).queryData().getIcon();
        // The icon URL must lie under the server's sq_small user icon path. The assertion message
        // shows the actual value on failure.
        assertTrue(icon, icon.startsWith(server.baseUrl() + "file/sq_small/user/icon/"));
        // Downloading the icon must return exactly the uploaded bytes.
        try (InputStream in = new URL(icon).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
        // Both the profile screen and home's Person tab must show a bitmap 3 pixels wide, the
        // width of the picked image.
        for (ImageView head : new ImageView[]{info.findViewById(R.id.head_img), main.findViewById(R.id.person_head)}) {
            assertEquals(3, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());
        }
    }
}
