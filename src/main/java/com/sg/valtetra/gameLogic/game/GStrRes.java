/*
 * Each constant carries one fixed Chinese text given at construction and returned unchanged by
 * get, so callers refer to a text by its constant rather than by a literal.
 */
package com.sg.valtetra.gameLogic.game;

/** Texts of the game: each rank's story, tutorials and gift notes. */
public enum GStrRes {
	storyBegin1("怪兽袭来，起飞迎击！"), storyBegin2("击落敌机，收集宝石。"), storyBegin3("敌人越来越多了。"),
	storyBegin4("小心敌方弹幕。"), storyBegin5("穿过云层继续前进。"), storyBegin6("强大的怪兽出现了！"),
	storyBegin7("夜空中埋伏着敌人。"), storyBegin8("保护城市！"), storyBegin9("深入敌阵。"),
	storyBegin10("敌方主力来袭。"), storyBegin11("决战前夕。"), storyBegin12("击败第一军团首领！"),
	storyBegin13("新的威胁降临。"), storyBegin14("太空中的战斗。"), storyBegin15("陨石带。"),
	storyBegin16("敌人的要塞。"), storyBegin17("突破防线。"), storyBegin18("怪兽军团反击！"),
	storyBegin19("黑暗逼近。"), storyBegin20("最后的援军。"), storyBegin21("冲向敌方母舰。"),
	storyBegin22("母舰防御。"), storyBegin23("最终决战前。"), storyBegin24("打倒怪兽之王！"),
	teach2("点击强化，提升战力！"), gift6("获得宝石X4888,必杀X1,护盾X1,生命X1");

	private final String text;

	GStrRes(String text) {
		this.text = text;
	}

	/**
	 * Returns the text exactly as given, with no formatting and no lookup by locale.
	 */
	public String get() {
		return text;
	}
}
