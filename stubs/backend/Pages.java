// Stands in for the Wodui HTTP backend: the plain HTML pages it serves (user agreement, privacy
// policy, the share page with the app download).
package backend;

final class Pages {
    private Pages() {
    }

    /** The page at this path, or null; apkPath = the APK under file/ (null when none is set). */
    static String page(String path, String base, String apkPath) {
        switch (path) {
            case "appUserAgreement.do":
                return html("渥堆用户注册协议",
                        "<p>欢迎使用渥堆。注册并使用本应用，即表示您同意本协议。</p>"
                        + "<p>1. 您应使用本人的手机号码注册，并妥善保管登录密码；以您账号进行的操作由您负责。</p>"
                        + "<p>2. 管理员可为员工开设账号，员工账号的权限由管理员设置。</p>"
                        + "<p>3. 本应用用于茶叶渥堆生产管理：车间、员工、原料、成品库存、渥堆、翻堆记录及温湿度设备数据。</p>"
                        + "<p>4. 您录入的数据和设备上报的数据归您所有，我们仅为向您提供服务而保存和处理。</p>"
                        + "<p>5. 请勿利用本应用从事违法活动。违反本协议的，我们可以暂停或终止服务。</p>");
            case "privacyPolicy.do":
                return html("渥堆隐私政策",
                        "<p>我们收集的信息：手机号码、昵称、性别、头像、个性签名、茶厂名称、所在地区，"
                        + "以及您绑定的网关和传感器上报的温湿度数据。</p>"
                        + "<p>使用目的：登录验证、展示渥堆数据、温湿度报警和翻堆记录。</p>"
                        + "<p>我们不会向第三方出售或提供您的个人信息，法律法规另有规定的除外。</p>"
                        + "<p>您可以随时在“个人信息”中修改资料；如需注销账号，请联系客服 " + Store.CONTACT_PHONE + "。</p>");
            case "share.do":
                return html("渥堆", "<p>渥堆：茶叶渥堆生产管理。</p>" + (apkPath == null ? ""
                        : "<p><a href=\"" + base + "file/" + apkPath + "\">下载安卓版</a></p>"));
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
