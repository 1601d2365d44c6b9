/*
 * A PanelGroup fixed to the notice title and a two-line welcome.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

/** The notice panel. */
public class BroadcastGroup extends PanelGroup {
	public BroadcastGroup() {
		super("公告", "欢迎来到游戏！\n每日登录可领取奖励，连续登录奖励更多。");
	}
}
