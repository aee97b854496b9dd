// Part of the API stand-in (see ApiServer): login, logout, the user's own info with its change, the password change
// and the business subject the user is registered as (platform_info; seed: `subjects` in stubs/data/account.json).
package com.example.apistub;

import java.util.Map;

class AccountApi {

    /** The own info a user may change besides the name (user/update). */
    static final String[] PROFILE = {"weixin", "qq", "email", "address"};

    static void register(ApiServer s) {
        s.openRoute("api/3/login", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            String password = r.need("password", "请输入密码");
            Map<String, Object> user = r.db.find("users", "mobile", mobile);
            if (user == null || !password.equals(user.get("password"))) {
                throw Req.fail("账号或密码错误");
            }
            Map<String, Object> out = info(user);
            out.put("token", s.login(user));
            return out;
        });
        s.route("api/3/logout", r -> {
            s.logout(r.token);
            return null;
        });
        s.route("api/3/user/getInfo", r -> info(r.user));
        s.route("api/3/user/update", r -> {
            String realname = r.need("realname", "请输入姓名");
            for (String f : PROFILE) {
                r.user.put(f, r.param(f).trim());
            }
            r.user.put("realname", realname);
            return info(r.user);
        });
        s.route("api/3/platform_info", r -> {
            Map<String, Object> subject = Db.pick(r.db.get("subjects", "user_id", r.uid(), "暂无主体信息"));
            subject.remove("user_id");
            return subject;
        });
        s.route("api/3/user/change_pwd", r -> {
            if (!r.param("old_password").equals(r.user.get("password"))) {
                throw Req.fail("原密码错误");
            }
            String pwd = r.need("new_password", "请输入新密码");
            if (!pwd.equals(r.param("new_repassword"))) {
                throw Req.fail("两次输入的新密码不一致");
            }
            r.user.put("password", pwd);
            s.logout(r.token);
            return null;
        });
    }

    /** The user as the app reads it, without the password. */
    static Map<String, Object> info(Map<String, Object> user) {
        Map<String, Object> out = Db.pick(user);
        out.remove("password");
        return out;
    }
}
