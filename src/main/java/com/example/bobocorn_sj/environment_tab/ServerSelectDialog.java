/*
 * Shows a single-choice dialog of server environments. NAMES, SERVERS and CINEMA_SERVERS are
 * parallel arrays indexed by the chosen row. Picking a row stores the main host under "server" and
 * the cinema host under "servers" in both SP files, then dismisses. Nothing is re-read here; the
 * toast tells the user a restart is needed.
 */
package com.example.bobocorn_sj.environment_tab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.utils.ToastUtils;

/**
 * 选择服务器环境(设置页标题连点 5 次打开),保存到 SP,重启应用后生效
 */
public class ServerSelectDialog {

    /**
     * The three arrays must keep the same length and order: index i in each describes the same
     * environment.
     */
    private static final String[] NAMES = {"正式服", "预发布服", "测试服"};
    private static final String[] SERVERS = {HttpInterface.HOST, HttpInterface.HOST_BETA, HttpInterface.SERVER_HOST};
    private static final String[] CINEMA_SERVERS = {HttpInterfaceCinema.RELEASE_CINEMA, HttpInterfaceCinema.RELEASE_CINEMA, HttpInterfaceCinema.DEV_CINEMA};

    private final Context context;

    public ServerSelectDialog(Context context) {
        this.context = context;
    }

    public void show() {
        String current = SP.getPublic().getString("server");
        // Preselects the row whose host equals the saved "server". With nothing saved, or no
        // match, row 0 stays checked.
        int checked = 0;
        for (int i = 0; i < SERVERS.length; i++) {
            if (SERVERS[i].equals(current)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("选择服务器")
                .setSingleChoiceItems(NAMES, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes happen on tap, not on a confirm button, so any row touched is
                        // saved immediately.
                        SP.getPublic().put("server", SERVERS[which]);
                        SP.getPublic().put("servers", CINEMA_SERVERS[which]);
                        SP.getSWITCH().put("servers", CINEMA_SERVERS[which]);
                        ToastUtils.showShortToast(context, "已切换到" + NAMES[which] + ",重启应用后生效");
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
