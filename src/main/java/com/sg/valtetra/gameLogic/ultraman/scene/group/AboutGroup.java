/*
 * A PanelGroup fixed to the help title and a three-line play guide.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

/** The menu's help panel. */
public class AboutGroup extends PanelGroup {
	public AboutGroup() {
		super("帮助", "手指拖动战机移动，战机自动射击。\n击落敌机收集宝石，宝石可强化战机。\n必杀可清除全屏敌弹，护盾可抵挡伤害。");
	}
}
