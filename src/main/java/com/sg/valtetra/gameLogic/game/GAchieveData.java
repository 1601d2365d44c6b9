package com.sg.valtetra.gameLogic.game;

import com.sg.valtetra.core.util.GRecord;

/**
 * 成就：完成记录与奖励领取，保存在GPlayData里（按本表中的位置）
 */
public class GAchieveData {
	/** The achievement ids the game completes, with their names; each award is AWARD crystals. */
	public static final int[] IDS = { 0, 1, 2, 3, 4, 5, 7, 8, 27, 28, 29, 43 };
	public static final String[] NAMES = { "通过第1关", "到达第2关", "通过第6关", "通过第12关", "全歼一关敌机", "通过第3关",
			"首次复活", "获得新角色", "简单击败第12个BOSS", "普通击败第12个BOSS", "困难击败第12个BOSS", "通过第18关" };
	public static final int AWARD = 1000;

	public static int indexOf(int id) {
		for (int i = 0; i < IDS.length; i++)
			if (IDS[i] == id)
				return i;
		return -1;
	}

	public static void complete(int id) {
		int i = indexOf(id);
		if (i >= 0 && !GPlayData.achieveComplete[i]) {
			GPlayData.achieveComplete[i] = true;
			GUITools.addToast("达成成就：" + NAMES[i]);
		}
	}

	/** Achievements completed whose award is not collected yet. */
	public static int getAwardCount() {
		int n = 0;
		for (int i = 0; i < IDS.length; i++)
			if (GPlayData.achieveComplete[i] && !GPlayData.achieveAwarded[i])
				n++;
		return n;
	}

	/** Collects the award of the achievement at index i of IDS, once, after it is completed. */
	public static boolean getAward(int i) {
		if (!GPlayData.achieveComplete[i] || GPlayData.achieveAwarded[i])
			return false;
		GPlayData.achieveAwarded[i] = true;
		GPlayData.addCrystal(AWARD);
		GRecord.writeRecord(0, null);
		return true;
	}
}
