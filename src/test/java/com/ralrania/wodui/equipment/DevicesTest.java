/*
 * Exercises the device list screen end to end against the backend. Devices and piles are created
 * with EquipmentTestCase helpers, and the screen is opened from Home's Person tab. Each test then
 * acts on rows, dialogs and toasts, and checks both the list and the server's view of each device.
 * QR binding goes through scan, which opens the scanner, hands it a code and delivers its result
 * back to the list screen. That reaches the list's post-scan flow without a camera. Replies arrive
 * asynchronously, so most checks poll with await.
 */
package com.ralrania.wodui.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.activity.EquipmentSelectActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.activity.ZxingActivity;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.User;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import unnamed.SpUtils;

/** "我的设备": the sectioned list, bind/unbind, the running-pile refusal, renaming, QR binding. */
@Config(qualifiers = "h1200dp")
public class DevicesTest extends EquipmentTestCase {

    /** From the Person tab, as the app opens it; waits for the list. */
    private EquipmentActivity openDevices() {
        // openPersonTab waits for Home's stored device config before tapping the tab. The list is
        // ready once getGroupList returns non-null.
        click(openPersonTab(), R.id.person_eq);
        EquipmentActivity devices = follow(EquipmentActivity.class);
        await(() -> EquipmentActivity.getGroupList(devices) != null);
        return devices;
    }

    private static TextView status(EquipmentActivity devices, String title) {
        // Rows are found by title prefix, so a prefix ending in an opening bracket picks the first
        // row of that device kind.
        return row(devices.equipmentRv, title).findViewById(R.id.txtv_status);
    }

    private static void awaitToast(String text) {
        // Polls the newest toast, so an earlier toast with the same text already satisfies the
        // wait.
        await(() -> text.equals(latestToast()));
    }

    /** Taps a row's status label and confirms the question asked. */
    private static void answer(EquipmentActivity devices, String row, String question, String toast) {
        // The status label triggers both binding and unbinding; the toast confirms the server's
        // reply.
        click(status(devices, row));
        tap(awaitDialog(devices, question), "确认");
        awaitToast(toast);
    }

    /** Scan screen opened from the scan icon; the stand-in hands back the code as the capture screen does. */
    private void scan(EquipmentActivity devices, String code) {
        await(() -> !SpUtils.getStringData("device_json").isEmpty());
        click(devices, R.id.scan_view);
        ZxingActivity scanner = follow(ZxingActivity.class);
        // handleDecode receives the code directly, and the scanner then finishes with a result.
        scanner.handleDecode(code);
        assertTrue(scanner.isFinishing());
        // receiveResult hands the scanner's result code and intent to the list screen, as a
        // finished child screen would.
        shadowOf(devices).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
    }

    @Test
    public void listShowsOneSectionPerKindAndPileAndRefreshes() throws Exception {
        User owner = signInNewOwner();
        String gateway = bindNew(owner, "Gateway");
        String free = bindNew(owner, "HumitureSensor");
        String waiting = bindNew(owner, "PoleSensor");
        String running = bindNew(owner, "HumitureSensor");
        // Two piles in one workshop: one left unstarted, one started.
        newPile(owner, "一车间", "待开堆", false, waiting);
        newPile(owner, "一车间", "在发堆", true, running);

        EquipmentActivity devices = openDevices();
        List<String> shown = texts(devices.equipmentRv);
        // Sections appear in this order: gateways, the unstarted pile's sensor grouped by its
        // kind, unassigned sensors, and then the running pile titled pile-workshop. Each device
        // row carries its unbind label. Everything above the gateway title is left out of the
        // comparison.
        assertEquals(List.of("我的网关", "网关(" + gateway + ")", "解绑", "立杆传感器", "立杆传感器(" + waiting + ")", "解绑",
                "未配置传感器", "温湿度传感器(" + free + ")", "解绑", "在发堆-一车间", "温湿度传感器(" + running + ")", "解绑"),
                shown.subList(shown.indexOf("我的网关"), shown.size()));

        // pull to refresh picks up a device bound meanwhile
        String later = bindNew(owner, "HumitureSensor");
        // A downward drag of 800 px, from y 100 to 900, pulls the list to refresh.
        devices.equipmentRv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        devices.equipmentRv.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 900, 0));
        devices.equipmentRv.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 900, 0));
        await(() -> texts(devices.equipmentRv).contains("温湿度传感器(" + later + ")"));
    }

    @Test
    public void unbindAndBindAgainAGatewayAndASensor() throws Exception {
        User owner = signInNewOwner();
        String gateway = bindNew(owner, "Gateway");
        String sensor = bindNew(owner, "HumitureSensor");
        EquipmentActivity devices = openDevices();

        // Gateways and sensors ask different questions. After each answer, the server's noMine
        // flag flips and the label switches between bind and unbind.
        answer(devices, "网关(", "是否解绑该网关", "解绑成功");
        assertEquals("绑定", status(devices, "网关(").getText().toString());
        assertTrue(device(owner, gateway).getBooleanValue("noMine"));
        answer(devices, "网关(", "是否绑定该网关", "绑定成功");
        assertFalse(device(owner, gateway).getBooleanValue("noMine"));

        answer(devices, "温湿度传感器(", "是否解绑该设备", "解绑成功");
        assertEquals("绑定", status(devices, "温湿度传感器(").getText().toString());
        assertTrue(device(owner, sensor).getBooleanValue("noMine"));
        answer(devices, "温湿度传感器(", "是否绑定该设备", "绑定成功");
        assertEquals("解绑", status(devices, "温湿度传感器(").getText().toString());
        assertFalse(device(owner, sensor).getBooleanValue("noMine"));
    }

    @Test
    public void aSensorOfARunningPileIsNotUnbound() throws Exception {
        User owner = signInNewOwner();
        String sensor = bindNew(owner, "HumitureSensor");
        newPile(owner, "二车间", "进行中", true, sensor);
        EquipmentActivity devices = openDevices();

        // A sensor in a started pile shows a tip instead of the unbind question.
        click(status(devices, "温湿度传感器("));
        View tip = dialogView(devices);
        assertTrue(texts(tip).containsAll(List.of("项目正在进行中，无法解绑！", "项目结束后自动解绑")));
        tap(tip, "确定");
        // A detached tip view confirms the tip was dismissed, and the device stays bound.
        assertFalse(tip.isAttachedToWindow());
        assertFalse(device(owner, sensor).getBooleanValue("noMine"));
        assertEquals("解绑", status(devices, "温湿度传感器(").getText().toString());
    }

    @Test
    public void renameASensorFromThePickerAndByFreeText() throws Exception {
        User owner = signInNewOwner();
        String humiture = bindNew(owner, "HumitureSensor");
        String pole = bindNew(owner, "PoleSensor");
        EquipmentActivity devices = openDevices();

        // The row's icon opens the rename picker, whose preset names depend on the sensor kind.
        click(row(devices.equipmentRv, "温湿度传感器(").findViewById(R.id.iv_iconImage));
        List<String> offered = texts(dialogView(devices));
        assertTrue(offered.containsAll(List.of("修改名称", "自定义")));
        // Positions 0 to 2 in index order: damp-prone, indoors, in the tea.
        int damp = offered.indexOf("易受潮");
        assertEquals(List.of("易受潮", "室内", "茶内"), offered.subList(damp, damp + 3));
        tap(dialogView(devices), "茶内");
        // Renaming replies with a toast; the row's title then begins with the new name, followed
        // by the serial.
        awaitToast("指令发送成功，请在一小时内查看效果");
        assertEquals("茶内", device(owner, humiture).getString("name"));
        // row fails the test when no row matches, so this call is itself the check.
        row(devices.equipmentRv, "茶内(" + humiture + ")");

        click(row(devices.equipmentRv, "立杆传感器(").findViewById(R.id.iv_iconImage));
        assertTrue(texts(dialogView(devices)).containsAll(List.of("堆前", "堆中", "堆后", "自定义")));
        tap(dialogView(devices), "堆中");
        await(() -> texts(devices.equipmentRv).contains("堆中(" + pole + ")"));
        assertEquals("堆中", device(owner, pole).getString("name"));

        click(row(devices.equipmentRv, "堆中(").findViewById(R.id.iv_iconImage));
        // The free-text option opens an input dialog.
        tap(dialogView(devices), "自定义");
        EditText input = dialogView(devices).findViewById(R.id.dialog_input);
        input.setText("东墙北侧角落处");
        // The field keeps only six characters and drops the seventh; the saved name matches the
        // shortened text.
        assertEquals("东墙北侧角落", input.getText().toString());
        click(dialogView(devices).findViewById(R.id.dialog_input_confirm_button));
        await(() -> texts(devices.equipmentRv).contains("东墙北侧角落(" + pole + ")"));
        assertEquals("东墙北侧角落", device(owner, pole).getString("name"));
    }

    @Test
    public void qrScanBindsASensorAndOffersAnother() throws Exception {
        User owner = signInNewOwner();
        // The serial takes up to eight clock-derived digits after the prefix. The server learns of
        // the device before the scan.
        String serial = "WSQ" + System.nanoTime() % 100000000;
        server.addFieldDevice("HumitureSensor", serial);
        EquipmentActivity devices = openDevices();

        // The app reads the type key, a dash and the serial from the text after '#'. The text
        // before '#' differs across these tests.
        scan(devices, "https://wodui.example/d#HumitureSensor-" + serial);
        assertTrue(texts(dialogView(devices)).contains("是否绑定该温湿度传感器"));
        tap(dialogView(devices), "确认");
        awaitDialog(devices, "温湿度传感器绑定成功");
        await(() -> texts(devices.equipmentRv).contains("温湿度传感器(" + serial + ")"));
        assertFalse(device(owner, serial).getBooleanValue("noMine"));

        // Choosing to bind another reopens the scanner.
        tap(dialogView(devices), "再绑一个");
        assertNotNull(nextStarted(ZxingActivity.class));
    }

    @Test
    public void qrScanBindsWhenTheListFailedToLoad() throws Exception {
        signInNewOwner();
        String serial = "WSQ" + System.nanoTime() % 100000000;
        server.addFieldDevice("HumitureSensor", serial);
        MainActivity main = openPersonTab();
        // Stopping the server makes the list load fail. The finally block restarts it on the
        // backend.port system property, so the rest of this test still reaches it.
        server.stop();
        EquipmentActivity devices;
        try {
            click(main, R.id.person_eq);
            devices = follow(EquipmentActivity.class);
            awaitToast("网络请求失败，请检查网络");
            // A bind that cannot reach the server says so.
            ShadowToast.reset();
            scan(devices, "x#HumitureSensor-" + serial);
            tap(dialogView(devices), "确认");
            awaitToast("网络请求失败，请检查网络");
        } finally {
            server.start(Integer.getInteger("backend.port"));
        }

        // With the server back, the same list screen binds the device and shows the new row,
        // despite its failed first load.
        scan(devices, "x#HumitureSensor-" + serial);
        tap(dialogView(devices), "确认");
        awaitDialog(devices, "温湿度传感器绑定成功");
        await(() -> texts(devices.equipmentRv).contains("温湿度传感器(" + serial + ")"));
    }

    @Test
    public void qrScanOfASwitchAsksItsSubtypeEachTime() throws Exception {
        User owner = signInNewOwner();
        // The second serial is the first one plus H, so both are distinct and both are registered
        // as Switch.
        String fan = "SWQ" + System.nanoTime() % 100000000, humidifier = fan + "H";
        server.addFieldDevice("Switch", fan);
        server.addFieldDevice("Switch", humidifier);
        EquipmentActivity devices = openDevices();

        scan(devices, "x#Switch-" + fan);
        tap(dialogView(devices), "确认");
        awaitDialog(devices, "选择开关类型");
        // The subtype dialog offers exactly these three choices and is asked again for the second
        // switch. The choice becomes the subtype stored on the server.
        assertEquals(List.of("选择开关类型", "加湿设备", "除湿设备", "风扇"), texts(dialogView(devices)));
        tap(dialogView(devices), "风扇");
        awaitDialog(devices, "风扇绑定成功");
        assertEquals("FanSwitch", device(owner, fan).getString("subtype"));

        tap(dialogView(devices), "再绑一个");
        scan(devices, "x#Switch-" + humidifier);
        tap(dialogView(devices), "确认");
        awaitDialog(devices, "选择开关类型");
        assertEquals(List.of("选择开关类型", "加湿设备", "除湿设备", "风扇"), texts(dialogView(devices)));
        tap(dialogView(devices), "加湿设备");
        awaitDialog(devices, "加湿设备绑定成功");
        assertEquals("HumidifierSwitch", device(owner, humidifier).getString("subtype"));
    }

    @Test
    public void qrCodesThatCannotBeBoundAreRefused() throws Exception {
        User owner = signInNewOwner();
        EquipmentActivity devices = openDevices();

        // Three kinds of refusal. A code without '#' gets a format toast. An unknown type key gets
        // another toast. A well-formed code for an unknown serial gets past the question, and the
        // server's refusal then shows as a toast, leaving no device.
        scan(devices, "WS20190001");
        assertEquals("二维码格式错误", latestToast());
        scan(devices, "x#Lamp-LP001");
        assertEquals("该设备不属于渥堆，无法绑定！", latestToast());
        scan(devices, "x#HumitureSensor-NOSUCH1");
        tap(dialogView(devices), "确认");
        awaitToast("设备不存在，请核对二维码");
        assertNull(device(owner, "NOSUCH1"));
    }

    @Test
    public void sensorsChosenForANewPileGoBackToTheEditor() throws Exception {
        User owner = signInNewOwner();
        String a = bindNew(owner, "HumitureSensor");
        String b = bindNew(owner, "PoleSensor");
        String busy = bindNew(owner, "HumitureSensor");
        // The busy sensor sits in a started pile, so the picker lists it as already chosen and
        // locked.
        newPile(owner, "三车间", "在发堆", true, busy);
        WoduiAddOrUpActivity editor = start(WoduiAddOrUpActivity.class);

        // The editor's back_button opens the device picker.
        click(editor, R.id.back_button);
        EquipmentSelectActivity select = follow(EquipmentSelectActivity.class);
        List<String> shown = texts(select.equipmentRv);
        assertEquals(List.of("可选择传感器", "温湿度传感器(" + a + ")", "立杆传感器(" + b + ")", "已选择传感器",
                "三车间-在发堆", "温湿度传感器(" + busy + ")"), shown.subList(shown.indexOf("可选择传感器"), shown.size()));
        CheckBox locked = row(select.equipmentRv, "温湿度传感器(" + busy).findViewById(R.id.checkbox);
        // Clicking the locked box only shows a toast and leaves it checked.
        click(locked);
        assertEquals("项目进行中，无法选择", latestToast());
        assertTrue(locked.isChecked());
        click(row(select.equipmentRv, "立杆传感器(").findViewById(R.id.checkbox));

        click(select, R.id.tv_right);
        assertTrue(select.isFinishing());
        // The result holds only the newly chosen sensors, as a Set under select_eq, so the busy
        // one is absent.
        Set<Equipment> chosen = (Set<Equipment>) shadowOf(select).getResultIntent().getSerializableExtra("select_eq");
        assertEquals(List.of(b), chosen.stream().map(Equipment::getMacAddress).collect(Collectors.toList()));
        // Handing the result to the editor sets its device count to the one chosen sensor.
        shadowOf(editor).receiveResult(select.getIntent(), shadowOf(select).getResultCode(),
                shadowOf(select).getResultIntent());
        assertEquals("1", ((TextView) editor.findViewById(R.id.woduiEquiCount)).getText().toString());
    }
}
