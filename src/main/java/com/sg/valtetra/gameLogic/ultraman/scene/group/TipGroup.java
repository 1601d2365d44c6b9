/*
 * Shows the customer service panel, built entirely by PanelGroup.
 */
package com.sg.valtetra.gameLogic.ultraman.scene.group;

/** The customer service panel. */
public class TipGroup extends PanelGroup {
	public TipGroup() {
		super("客服", "客服电话：400-000-0000\n客服邮箱：service@example.com");
	}
}
