/*
 * Static store of the player's state. The static block runs reset, so defaults exist before any
 * save is read. writeData and readData move the saved fields in one fixed order, and
 * updatePlayData then applies the saved mute and clears the per-run score and revive count.
 * strengthen scales values by the upgrade levels, and the flyers use it for HP, shield time,
 * bursts and crystals.
 */
package com.sg.valtetra.gameLogic.game;

import com.sg.valtetra.core.util.GSound;
import com.sg.valtetra.gameLogic.scene.mainScene.GMap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The player's data: progress, stock, purchases-related marks and settings. GRecord saves and
 * reads it.
 */
public class GPlayData {
	/**
	 * ROLE_NUM sizes roleIsLocked, and TOTAL_RANK sizes bossDiff.
	 */
	public static final int ROLE_NUM = 5;
	public static final int TOTAL_RANK = 24;

	public static int buyTHJNum;
	public static int dayPay;
	public static int isEveryDayComeSecond;
	public static boolean isActivitySubmit;
	public static boolean isFirstPay = true;
	public static boolean isPlay;
	public static boolean[] roleIsLocked = new boolean[ROLE_NUM];
	/** Achievements completed and their awards collected. */
	public static boolean[] achieveComplete = new boolean[30];
	public static boolean[] achieveAwarded = new boolean[30];
	/** Strengthening levels: firepower, wingman, bomb, shield, life, crystal. */
	public static int[] strengthLevel = new int[6];
	/** Activation-code gift groups already used. */
	public static boolean[] giftGot = new boolean[90];
	/** The last day (days since the epoch) the game was opened, and the consecutive days up to it. */
	public static long lastLandDay;
	public static int landDays;

	private static int crystal, bomb, shield, life, rebonNum;
	private static int rank, times, bossRank, score, userId;
	private static int[] bossDiff = new int[TOTAL_RANK];
	private static boolean[] teached = new boolean[20];
	private static String userName;
	private static boolean silence, getLB, got360Gifts, spendRMB, partPay;
	private static int choujiangcishu, buyNumber, selectRole;

	static {
		// Running reset at class load fills every array and field with a new player's values.
		reset();
	}

	/** A new player's data. */
	public static void reset() {
		buyTHJNum = dayPay = isEveryDayComeSecond = 0;
		isActivitySubmit = false;
		isFirstPay = true;
		Arrays.fill(roleIsLocked, true);
		// Only role 0 starts unlocked.
		roleIsLocked[0] = false;
		Arrays.fill(achieveComplete, false);
		Arrays.fill(achieveAwarded, false);
		Arrays.fill(strengthLevel, 0);
		Arrays.fill(giftGot, false);
		lastLandDay = landDays = 0;
		crystal = 0;
		// A new player starts with 2 bombs, 2 shields and 2 lives.
		bomb = shield = life = 2;
		rebonNum = 0;
		// Ranks are 1-based.
		rank = 1;
		times = bossRank = score = userId = 0;
		Arrays.fill(bossDiff, -1);
		Arrays.fill(teached, false);
		userName = "";
		silence = getLB = got360Gifts = spendRMB = partPay = false;
		choujiangcishu = buyNumber = selectRole = 0;
	}

	/**
	 * The byte layout is exactly this call order, and arrays are written at their current lengths,
	 * so readData must mirror both. With the sizes above, the fixed part is 365 bytes, plus 2
	 * bytes and the encoded name for writeUTF. Score, rebonNum, partPay, isPlay and
	 * isEveryDayComeSecond are not written.
	 */
	public static void writeData(DataOutputStream dos) throws IOException {
		dos.writeInt(crystal); dos.writeInt(bomb); dos.writeInt(shield); dos.writeInt(life);
		dos.writeInt(rank); dos.writeInt(times); dos.writeInt(bossRank); dos.writeInt(userId);
		// writeUTF cannot write null, so a null userName makes saving throw.
		dos.writeUTF(userName);
		for (int d : bossDiff) dos.writeInt(d);
		for (boolean b : teached) dos.writeBoolean(b);
		for (boolean b : roleIsLocked) dos.writeBoolean(b);
		for (boolean b : achieveComplete) dos.writeBoolean(b);
		for (boolean b : achieveAwarded) dos.writeBoolean(b);
		for (int l : strengthLevel) dos.writeInt(l);
		for (boolean b : giftGot) dos.writeBoolean(b);
		dos.writeLong(lastLandDay); dos.writeInt(landDays);
		dos.writeBoolean(silence); dos.writeBoolean(getLB); dos.writeBoolean(got360Gifts);
		dos.writeBoolean(spendRMB); dos.writeBoolean(isActivitySubmit); dos.writeBoolean(isFirstPay);
		dos.writeInt(choujiangcishu); dos.writeInt(buyNumber); dos.writeInt(buyTHJNum); dos.writeInt(dayPay);
		dos.writeInt(selectRole);
	}

	/**
	 * Reading fills the arrays at their current lengths, so the stream must come from writeData
	 * with the same sizes. If the stream is short, an EOFException stops reading with only the
	 * earlier fields replaced.
	 */
	public static void readData(DataInputStream dis) throws IOException {
		crystal = dis.readInt(); bomb = dis.readInt(); shield = dis.readInt(); life = dis.readInt();
		rank = dis.readInt(); times = dis.readInt(); bossRank = dis.readInt(); userId = dis.readInt();
		userName = dis.readUTF();
		for (int i = 0; i < bossDiff.length; i++) bossDiff[i] = dis.readInt();
		for (int i = 0; i < teached.length; i++) teached[i] = dis.readBoolean();
		for (int i = 0; i < roleIsLocked.length; i++) roleIsLocked[i] = dis.readBoolean();
		for (int i = 0; i < achieveComplete.length; i++) achieveComplete[i] = dis.readBoolean();
		for (int i = 0; i < achieveAwarded.length; i++) achieveAwarded[i] = dis.readBoolean();
		for (int i = 0; i < strengthLevel.length; i++) strengthLevel[i] = dis.readInt();
		for (int i = 0; i < giftGot.length; i++) giftGot[i] = dis.readBoolean();
		lastLandDay = dis.readLong(); landDays = dis.readInt();
		silence = dis.readBoolean(); getLB = dis.readBoolean(); got360Gifts = dis.readBoolean();
		spendRMB = dis.readBoolean(); isActivitySubmit = dis.readBoolean(); isFirstPay = dis.readBoolean();
		choujiangcishu = dis.readInt(); buyNumber = dis.readInt(); buyTHJNum = dis.readInt(); dayPay = dis.readInt();
		selectRole = dis.readInt();
	}

	/** Starts the run's values afresh after the save is read. */
	public static void updatePlayData() {
		// The saved mute applies to both music and sound.
		GSound.setSilence(silence);
		// Score and revive count belong to one run and are not read from the save.
		score = 0;
		rebonNum = 0;
	}

	/** A value raised by a fifth for each strengthening level of the item. */
	public static int strengthen(int item, int value) {
		// Integer math: level 0 returns the value unchanged, 5 at level 3 gives 40 / 5 = 8, and 2
		// at level 1 gives 12 / 5 = 2, because the result truncates. item must be 0 to 5.
		return value * (5 + strengthLevel[item]) / 5;
	}

	public static void addBomb() { bomb++; }
	public static void addShield() { shield++; }
	public static void addLife() { life++; }
	public static void addBuyNumber() { buyNumber++; }
	public static int getBuyNumber() { return buyNumber; }
	public static void addCrystal(int n) { crystal += n; }
	/**
	 * The count floors at zero: 30 minus 50 leaves 0.
	 */
	public static void reduceCrystal(int n) { crystal = Math.max(0, crystal - n); }
	public static int getCrystal() { return crystal; }
	public static int getBomb() { return bomb; }
	public static void setBomb(int n) { bomb = n; }
	public static int getShield() { return shield; }
	public static void setShield(int n) { shield = n; }
	public static int getLife() { return life; }
	public static void setLife(int n) { life = n; }
	public static int getRebonNum() { return rebonNum; }
	public static void setRebonNum(int n) { rebonNum = n; }
	public static int getRank() { return rank; }
	public static void setRank(int n) { rank = n; }
	public static void rankUp() { rank++; }
	public static int getBossRank() { return bossRank; }
	public static void setBossRank(int n) { bossRank = n; }
	/**
	 * boss is a 0-based index from 0 to TOTAL_RANK - 1.
	 */
	public static int getBossDiff(int boss) { return bossDiff[boss]; }
	public static void setBossDiff(int boss, int diff) { bossDiff[boss] = diff; }
	public static int getTimes() { return times; }
	public static void setTimes(int n) { times = n; }
	public static int getScore() { return score; }
	public static void setScore(int n) { score = n; }
	public static void addScore(int n) { score += n; }
	/** The run's kills, counted by the map. */
	public static int getKillNum() { return GMap.getKillNum(); }
	public static int getUserId() { return userId; }
	public static void setUserId(int id) { userId = id; }
	public static String getUserName() { return userName; }
	public static void setUserName(String name) { userName = name; }
	public static int getSelectRole() { return selectRole; }
	public static void setSelectRole(int role) { selectRole = role; }
	/**
	 * id is an index from 0 to 19 in teached.
	 */
	public static boolean getIsTeached(int id) { return teached[id]; }
	public static void setIsTeached(int id, boolean b) { teached[id] = b; }
	public static boolean getIsSilence() { return silence; }
	public static void setIsSilence(boolean b) { silence = b; }
	public static boolean isGetLB() { return getLB; }
	public static void setGetLB(boolean b) { getLB = b; }
	public static boolean isActivitySubmit() { return isActivitySubmit; }
	public static void setActivitySubmit(boolean b) { isActivitySubmit = b; }
	public static void setIsEveryDayComeSecond(int n) { isEveryDayComeSecond = n; }
	public static boolean isGot360Gifts() { return got360Gifts; }
	public static void setIsGot360Gifts(boolean b) { got360Gifts = b; }
	public static int getChoujiangcishu() { return choujiangcishu; }
	public static void setChoujiangcishu(int n) { choujiangcishu = n; }
	public static boolean isSpendRMB() { return spendRMB; }
	public static void setSpendRMB(boolean b) { spendRMB = b; }
	public static boolean getPartPay() { return partPay; }
	public static void setPartPay(boolean b) { partPay = b; }
	public static void setFirstPay(boolean b) { isFirstPay = b; }
}
