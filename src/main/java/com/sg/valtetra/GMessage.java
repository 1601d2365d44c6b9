/*
 * Runs the game's in-app purchase flow and grants its rewards. send(id) stores the id in the
 * shared static payIndex and passes the purchase to a payment dialog or a supply screen; for id 18
 * or in test mode it calls success() directly. success() and fail() only record a result in
 * sendST. A stage update service, registered when the class loads, reads sendST on each update: it
 * runs sendSuccess() or sendFail(), calls the optional listener and then resets sendST. isBuyed
 * and cost are saved and loaded through the two stream methods, and yuandanGift() shows a separate
 * claim overlay.
 */
package com.sg.valtetra;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.core.exSprite.GShapeSprite;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GAchieveData;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.game.GUITools;
import com.sg.valtetra.gameLogic.scene.mainScene.GPlayUI;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;
import com.sg.valtetra.gameLogic.ultraman.widget.SimpleButton;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GMessage {

	/**
	 * Both hooks have default bodies, so a caller overrides only the one it needs. They are called
	 * from the update service after the result has been applied, not from inside success() or
	 * fail().
	 */
	public static abstract class OnBuyEndListener {
		public void onBuySuccess() {
			System.out.println("chenggong11");
		}

		public void onBuyFail() {
		}
	}

	public static final byte MAGIC_SCREEN = 0;
	public static final byte EVALUATE_SCREEN = 1;
	public static final byte BOSS_START_SCREEN = 2;
	public static final byte RANK_START_SCREEN = 3;

	private static boolean isDebug = true;
	public static int isKugou;
	public static boolean isTest = false;
 public static  boolean is_XMPS=false;
 public static boolean  islogoXM=false;
public static boolean isJINLI=false;
public static boolean isTuhaoshibai=false;




	/**
	 * Values of sendST: -1 means no result is waiting, and 0 or 1 is a result that the next update
	 * will handle and then clear.
	 */
	public static final int SEED_ST_EMPTY = -1;
	public static final int SEED_ST_FAIL = 0;
	public static final int SEED_ST_SUCCESS = 1;

	/**
	 * There is a single listener slot, so setting a new listener replaces the old one. After
	 * removal the update service still applies results but notifies no one.
	 */
	static OnBuyEndListener onBuyEndListener;

	public static void setOnBuyEndListener(OnBuyEndListener listener) {
		onBuyEndListener = listener;
	}

	public static void removeOnBuyEndListener() {
		onBuyEndListener = null;
	}

	public static int getPayIndex() {
		return payIndex;
	}

	public static void setPayIndex(int payIndex) {
		GMessage.payIndex = payIndex;
	}

	/**
	 * Returns false for every argument.
	 */
	public static boolean isPayWay(GiftID payID) {
		return false;
	}
public static byte buyFirst=0;
public static boolean IS_SP=false;
public static boolean isYDdouble=false;
public static boolean isMyjd=false;

public static boolean DIALOG_EXIT=false;
public static boolean isChaoZhiFuHuo=false;
public static boolean isChaoZhiFuHuohl=false;
/**
 * Indexed by purchase id, so the 30 slots cover ids 0 to 29; a larger id throws
 * ArrayIndexOutOfBoundsException in send(). sendSuccess() marks only one-time items here (ids 0,
 * 1, 16, 17 and 19), and slot 0 also gates other purchases when force_charging is set.
 */
public static boolean[] isBuyed=new boolean[30];
public static final byte PP_OPENRANK = 0;// 开启高级功能
public static final byte PP_MAGICPLANE = 1;// 魔幻战机
public static final byte PP_BOMB = 2;// 必杀
public static final byte PP_SHIERD = 3;// 护盾
public static final byte PP_REBORN = 4;// 复活
public static final byte PP_MONEY = 5;// 钱
// 一键满级
public static final byte PP_BUYMAX = 6;

public static final byte PP_BUYMAX7=7;
public static final byte PP_BUYMAX8=8;
public static final byte PP_BUYMAX9=9;
public static final byte PP_BUYMAX10=10;
public static final byte PP_BUYMAX11=11;
public static final byte PP_SUPPY_SUPERGIFTS = 12;// 超级礼包
public static final byte PP_PAUSE_SUPERGIFTS = 13;// 暂停界面超级礼品
public static final byte PP_MONEY_SUPERGIFTS = 14;// 暂停界面钱
public static final byte PP_GIFTS = 15;// 土豪金礼包
public static final byte PP_GIFTS_JINLi = 22;// 土豪金礼包
public static final byte PP_SUPPY_SUPERGIFTS_JINLI= 21;// 超级礼包

public static final byte PP_XINSHOU = 16;// 新手礼包
public static final byte PP_360 = 17;// 360礼包
public static final int PP_JZ = 18;// 镜子骑士
public static final byte PP_SHUANGDAN=19;//双蛋
public static final byte PP_XXXX=20;
public  static final byte PP_REBORN_FIRST=23;//首次复活
public  static final byte PP_REBORN_THIRD=24;//豪华复活
public  static final byte PP_HUOLI=25;//活力钻石礼包
public  static final byte PP_CHANGWAN=26;//长万宝石礼包
public  static final byte PP_ZHIZUN=27;//至尊礼包
public  static final byte PP_HUANGJIN=28;//黄金礼包
public  static final byte PP_ZUANSHI=29;//钻石礼包


/**
 * The handoff between success()/fail() and the update service; one write is handled once, and a
 * second write before the next update overwrites the first.
 */
public static int sendST = -1;
public static boolean isYDHTJBBZ = false;
public static int firstIn = 0;

/**
 * Mutable, and it starts with the same value as PP_HUOLI.
 */
public static byte PP_TEMPgift=25;
/**
 * Goes up by 2 on each granted purchase, or by 4 for id 0. It is saved with writeShort, so only
 * the low 16 bits survive: 32768 would reload as -32768.
 */
private static int cost = 0;
public static boolean isJudgeAB=false;
private static AndroidMessage message;

public static String giftType="1";
public static int simID=0;
public static boolean isXiaoMi=false;
public static boolean isLogoGift=false;
public static boolean isShowPayCg=true;
public static boolean isShowPay=true;

public static int buyID;
static float delay;

public static int value;

	public static int payIndex;
	public static int baoyue;//包月标识符的变量
	public static final String[] payCode_mm = {
		"30000842726601",
		"30000842726602",
		"30000842726603",
		"30000842726604",
		"30000842726605",
		"30000842726606",
		"0",
		"0",
		"0",
		"0",
		"0",
		"0",
		"30000842726607",
		"30000842726607",
		"30000842726607",
		"30000842726608",
		"30000842726609",

	};

	/**
	 * Read by notsend() with payIndex as the index, so ids 27 and above would throw there; for
	 * example, id 15 adds 29 to the daily total.
	 */
	public static final int[] price = { 4, 4, 2,2, 2, 2,0,0,0,0,0,0, 15,15,15,29,2
	,0,0,0,0,12,23,0, 8, 8, 12};

	public static final float[] BUY_PRICE1 = { 4, 4, 2, 2, 2, 2,0,0,0,0,0,0,  15, 15, 15, 29, 0.1f
	, 0,0,0,0,12,23,0.1f, 8, 14, 21,28,8,12};
	public static final float[] BUY_PRICE_jd = { 4, 4, 2,2, 2, 2,0,0,0,0,0,0, 15,15,15,29,0.01f
	,0,0,0,0,12,23,0.1f , 8,14,21,28,8,12};

/**
 * Blocks a second send() while the first is still inside the call. Every path of send() clears it
 * before returning, except the already-bought check and the force_charging check, which go through
 * their own resets.
 */
public static boolean isSending;
	
	public interface AndroidMessage {
		void send();
	}

	
	public static void setMessage(AndroidMessage androidMessage) {
		message = androidMessage;
	}

	static {
		// Registered once, when the class is first initialised, so no result is handled before
		// GMessage has been touched.
		GStage.registerUpdateService("messageUpdate", new GStage.GUpdateService() {

			@Override
			public boolean update(float dt) {
				// 处理状态
				switch (sendST) {
				case SEED_ST_EMPTY:
					break;
				case SEED_ST_FAIL:
					
					// sendFail() runs before the listener, so the listener sees flags that have
					// already been reset.
					sendFail();
					if (onBuyEndListener != null) {
						System.out.println("购买失败");
						onBuyEndListener.onBuyFail();
					}
					break;
				case SEED_ST_SUCCESS:
					
					// Rewards are granted before onBuySuccess(), so the listener can read the
					// updated counts.
					sendSuccess();
					System.out.println("成功1");
					if (onBuyEndListener != null) {
						System.out.println("成功");
						onBuyEndListener.onBuySuccess();
					}
					break;
				}
						
				// The reset happens even when sendST was already empty, so each result is handled
				// on exactly one update.
				sendST = SEED_ST_EMPTY;
				return false;
			}
		});
	}
	
	public static int getCost() {
		return cost;
	}

	public static void send(int id) {
		
		// This save happens before any of the gating below, even when the purchase is later
		// refused.
		if(GPlayData.buyTHJNum==0&&ChargingConfig.isCaseA!=0)
		{
			GRecord.writeRecord(0, null);
		}
		// With isUC set, the isSending guard is skipped and a new purchase can start over one
		// still in progress.
		if(ChargingConfig.isUC||!isSending)
		{
		isSending = true;
		payIndex = id;
	// A one-time item that is already owned ends here without calling fail(), so no listener
	// callback fires.
	if(isBuyed[payIndex])
	{
		System.out.println("已经买过");
		isSending = false;
		return;
	}
	   // Until id 0 is owned and force_charging is on, every other id is refused; fail() makes
	   // sendFail() show the explanation toast.
	   if(!isBuyed[0]&&id!=0&&ChargingConfig.force_charging) {
		fail();
		return;
	}

	
	System.out.println("-----------------"+id);
	// Id 18 is granted at once without any payment dialog; sendSuccess() then deducts 50000
	// crystals for it.
	if (id==18){;				System.out.println("---------------sdkIn"+id);
			success();			
								System.out.println("---------------sdkOut"+id);
	}else
	{
		
		if (isTest) {
			success();
		} else {
		// This flag is cleared again by success(), fail() and sendFail().
		if(id==16){
			ChargingConfig.notpayIndex=true;
		}
		// The flag moves to isShopOnly_other, which success() and fail() clear when the result
		// arrives.
		if(ChargingConfig.isShopOnly)
		{
			ChargingConfig.isShopOnly_other=true;
			ChargingConfig.isShopOnly=false;
		}
						System.out.println("****id:"+id);
						System.out.println("****ChargingConfig.isPayWay:"+ChargingConfig.isPayWay);
			// For example, with isPPS set and id 25, the check id > 20 passes, so
			// SupplyGroup.selectPay(25) opens; id 16 on this branch still goes to the dialog.
			if(ChargingConfig.isPPS&&(ChargingConfig.simid==-1||ChargingConfig.isPayWay==2||id>20)){
				System.out.println("***********金立选择");
				isSending = false;
				if(ChargingConfig.isPPS)
				{				
					if(id==16){
						GMain.dialog.sendMessage(id);	
						return;
					}						
					new SupplyGroup(GPlayUI.screen).selectPay(id);
				}
				else{	
					GMain.dialog.sendMessage(id);
				}
			}
			else
			{
				System.out.println("调用支付");
				GMain.dialog.sendMessage(id);
			}
			// Cleared as soon as the request is handed off, so the guard covers only this call;
			// the result arrives later through success() or fail().
			isSending = false;
				
		}
	}
		}
	}

	/**
	 * Grants the purchase without any payment step. Because it calls sendSuccess() directly
	 * instead of setting sendST, no listener is told.
	 */
	public static void sendWithoutSDK(int id) {
		if (isSending) {

		} else {
			isSending = true;
			payIndex = id;
			if(isBuyed[payIndex]){
				
			}else{
				if (!isBuyed[0] && id != 0&&ChargingConfig.force_charging) {

					fail();

				} else {
					sendSuccess();
					isSending = false;
					System.out.println(payIndex);
				}
					
				
			}
			
		}
	}

	/**
	 * Rewards are not granted here: this only queues the result for the update service, which
	 * calls sendSuccess() with whatever payIndex holds at that moment.
	 */
	public static void success() {
		if(payIndex==PP_XINSHOU){
			ChargingConfig.notpayIndex=false;
		}
		if(ChargingConfig.isShopOnly_other)
		{
			ChargingConfig.isShopOnly_other=false;
		}
		sendST = SEED_ST_SUCCESS;
		isSending = false;
		// The event fires for every id except 18.
		if(ChargingConfig.open_td&&payIndex!=PP_JZ)
	    GMain.dialog.TDEvent1(payIndex);
		
	}
	

    public static void fail() {

    	System.out.println("购买失败payIndex::"+payIndex);
    	if(payIndex==PP_XINSHOU){
			ChargingConfig.notpayIndex=false;
		}
		if(ChargingConfig.isShopOnly_other)
		{
			ChargingConfig.isShopOnly_other=false;
		}
		// Queues sendFail() and the listener's onBuyFail() for the next update.
		sendST = SEED_ST_FAIL;
		isSending = false;
	}

    /**
     * Adds the price of the current id to the daily spend and saves it. For example, 45 already
     * spent plus id 15 gives 74, which reaches the 50 limit and turns iszhudongSendGift off.
     */
    public static void notsend() {
	    GPlayData.dayPay+=price[payIndex];
	    System.out.println("今日充钱:"+GPlayData.dayPay);
		GRecord.writeRecord(0, null);// 保存
	    		if(GPlayData.dayPay>=50){
    			System.out.println("购买已超50元");
				ChargingConfig.iszhudongSendGift=false;
				}
	}
    
	/**
	 * Applies the reward for payIndex. Amounts are multiplied by ChargingConfig.advance: with
	 * advance 2, id 12 adds 2 lives, 20 bombs, 20 shields and 100000 crystals.
	 */
	public static void sendSuccess()  {
		GPlayData.setChoujiangcishu(GPlayData.getChoujiangcishu() + 1);// 抽奖次数加一
		GPlayData.setSpendRMB(true);// 完成花费人民币标记
		
		if(ChargingConfig.isNOzhudongtan)	
		notsend();
		if(ChargingConfig.isFialGift)
		{
			ChargingConfig.isFialGift=false;
		}
		buyFirst=0;
		System.out.println("payIndex:"+payIndex);
		System.out.println("是否第三方支付："+GPlayData.getPartPay());
		String info = "";		
		 cost += 2;
	
		switch (payIndex) {
	
	// Ids 13 and 21 give the same bundle as ids 14 and 12, but only id 12 can also complete
	// achievement 7.
	case PP_PAUSE_SUPERGIFTS:
	case PP_SUPPY_SUPERGIFTS_JINLI:
		info = "获得超值礼包！";		
		GPlayData.setLife(GPlayData.getLife()+1*ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb()+10*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield()+10*ChargingConfig.advance);
		GPlayData.addCrystal(50000*ChargingConfig.advance);				
		break;
	case PP_MONEY_SUPERGIFTS://钱购买
			
		info = "获得超值礼包！";		
		GPlayData.setLife(GPlayData.getLife()+1*ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb()+10*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield()+10*ChargingConfig.advance);
		GPlayData.addCrystal(50000*ChargingConfig.advance);				
		break;
	case PP_SUPPY_SUPERGIFTS://礼包购买
		info = "获得超值礼包！";		
		GPlayData.setLife(GPlayData.getLife()+1*ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb()+10*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield()+10*ChargingConfig.advance);
		GPlayData.addCrystal(50000*ChargingConfig.advance);			
		  if(isChaoZhiFuHuo&&ChargingConfig.isCaseA==2)
		  {
			  isChaoZhiFuHuo=false;
			  GAchieveData.complete(7);
		  }

		break;
	case PP_GIFTS_JINLi:
	case PP_GIFTS:
		// If a failed earlier attempt left the game paused, a success on this gift resumes it.
		if(ChargingConfig.isCaseA!=0&&isTuhaoshibai)
		{
			isTuhaoshibai=false;
			GPlayUI.resumeGame();
			GPlayUI.inPauseScreen=false;
		}

info = "获得土豪金礼包！";		
GPlayData.addBuyNumber();//记录购买过的次数	
GPlayData.setBomb(GPlayData.getBomb()+3*5*ChargingConfig.advance);
GPlayData.setShield(GPlayData.getShield()+3*5*ChargingConfig.advance);
GPlayData.addCrystal(30000*5*ChargingConfig.advance);		
GPlayData.setLife(GPlayData.getLife()+3*ChargingConfig.advance);	
								System.out.println("土豪金 护盾：："+GPlayData.getShield());			
		
				if(GPlayData.isFirstPay)
					System.out.println("isFirstPay"+GPlayData.isFirstPay);
			
			break;
	// This second increment makes id 0 add 4 to cost in total. The case shows its own detailed
	// toast, and the shared toast at the end follows it.
	case PP_OPENRANK:
		cost+=2;
		GPlayData.addCrystal(1000*ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb() + 1*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 1*ChargingConfig.advance);
		GUITools.addToast("获得护盾X" +1*ChargingConfig.advance+ ",必杀X"
				+ (1*ChargingConfig.advance) + ",宝石X" + (1000*ChargingConfig.advance));
	
	 	isBuyed[payIndex] = true;
	 	info="开启高级功能成功！";
		break;
	
	case PP_MAGICPLANE:
		info = "成功获得银河奥特曼！";		
		isBuyed[payIndex] = true;	
		GPlayData.roleIsLocked[3] = false;
			GAchieveData.complete(8);
			GPlayData.setFirstPay(false);
		break;
	
	case PP_BOMB:
		GPlayData.setBomb(GPlayData.getBomb() + 5*ChargingConfig.advance);
		info = "获得必杀X" +5*ChargingConfig.advance;
		break;
		
	case PP_SHIERD:
		info = "获得护盾X" +5*ChargingConfig.advance;
		GPlayData.setShield(GPlayData.getShield() + 5*ChargingConfig.advance);
		break;
	case PP_REBORN:
			System.out.println("成功获得生命X1");		
			info = "成功获得生命X"+1* ChargingConfig.advance;	
			// Sets the life count to the multiplier, replacing the current count rather than
			// adding to it; ids 23 and 24 do the same.
			GPlayData.setLife(1* ChargingConfig.advance);		//暂时得到只有1条
			GPlayData.setRebonNum(GPlayData.getRebonNum()+1);
		break;
	case PP_MONEY:
		info = " 获得宝石X"+ 10000*ChargingConfig.advance;
		GPlayData.addCrystal(10000*ChargingConfig.advance);
		break;	
	// Only sets the toast text and grants nothing in this method.
	case PP_BUYMAX:
		info="强化成功!";
		
		break;
		
	case PP_XINSHOU:
		info = "获得新手礼包！";		
	
		isBuyed[payIndex] = true;	

		GPlayData.addCrystal(2888*ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb() + 1* ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 1* ChargingConfig.advance);
		break;
	case PP_360:
		info = "360礼包！";		
		isBuyed[payIndex] = true;
		GPlayData.addCrystal(2888*ChargingConfig.advance);
		
		GPlayData.setBomb(GPlayData.getBomb() + 2*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 2*ChargingConfig.advance);
		System.out.println(info);
		
			break; 
	// Unlocks role 4 and deducts crystals instead of adding them.
	case PP_JZ:
		info = "获得镜子骑士！";
		GPlayData.roleIsLocked[4] = false;
		GPlayData.reduceCrystal(50000);
		
		System.out.println(info);
			break;
	
	case PP_SHUANGDAN:
		info = "获得双蛋礼包！";		
		isBuyed[payIndex] = true;
		
		GPlayData.addCrystal(10000*ChargingConfig.advance);
		
		GPlayData.setBomb(GPlayData.getBomb() + 1*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 2*ChargingConfig.advance);
			break;
	case PP_XXXX:
		info = "宝石x20000必杀x3护盾x3";	
	
		GPlayData.addCrystal(20000*ChargingConfig.advance);
		
		GPlayData.setBomb(GPlayData.getBomb() + 3*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 3*ChargingConfig.advance);
			break;
	// Returns early after saving its own record, so the shared toast, the second save and the
	// firstIn reset below are skipped; id 29 does the same.
	case PP_HUANGJIN:
		GPlayData.setLife(GPlayData.getLife()+ 1*ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb() + 3*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 3*ChargingConfig.advance);
		GPlayData.addCrystal(10000*ChargingConfig.advance);
		System.err.println("获得黄金礼包");
		GUITools.addToast("获得黄金礼包");
		GRecord.writeRecord(0, null);
			GPlayData.setPartPay(false);
		return;
	case PP_ZUANSHI:
		GPlayData.setLife(GPlayData.getLife()+ 1*ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb() + 4*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 2*ChargingConfig.advance);
		GPlayData.addCrystal(20000*ChargingConfig.advance);
	
		
		GUITools.addToast("获得钻石礼包");
		GRecord.writeRecord(0, null);
		GPlayData.setPartPay(false);
		return;
	case PP_REBORN_FIRST:
		System.out.println("购买首次复活成功");
		
		GAchieveData.complete(7);
		info = "成功获得首次复活";
	
		GPlayData.setLife(1 * ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 1 * ChargingConfig.advance);
		GPlayData.setRebonNum(GPlayData.getRebonNum()+1);
	
		GPlayUI.isFirstReborn = 1;
		
		
		break;
	case PP_REBORN_THIRD:
	    info = "成功获得豪华复活";
	
		GPlayData.setLife(1 * ChargingConfig.advance);
		GPlayData.addCrystal(25000* ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 5 * ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb() + 5 * ChargingConfig.advance);
		GPlayData.setRebonNum(GPlayData.getRebonNum()+1);
	
		break;
	case PP_HUOLI:
		info="获得宝石X50000获得必杀X5获得护盾X5生命X1";
		GPlayData.setLife(GPlayData.getLife()+ 1*ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb()+ 5*ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 5*ChargingConfig.advance);
		GPlayData.addCrystal(50000*ChargingConfig.advance);
		System.out.println(info);
		break;
	case PP_CHANGWAN:
		info = "获得宝石X100000获得必杀X10获得护盾X10生命X2";
		GPlayData.setLife(GPlayData.getLife() + 2* ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb() + 10* ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 10* ChargingConfig.advance);
		GPlayData.addCrystal(100000 * ChargingConfig.advance);
		
		System.out.println(info);
		break;
	case PP_ZHIZUN:
		info = "获得宝石X150000获得必杀X15获得护盾X15生命X3";
		GPlayData.setLife(GPlayData.getLife() + 3* ChargingConfig.advance);
		GPlayData.setBomb(GPlayData.getBomb() + 15* ChargingConfig.advance);
		GPlayData.setShield(GPlayData.getShield() + 15* ChargingConfig.advance);
		GPlayData.addCrystal(150000 * ChargingConfig.advance);
		System.out.println(info);
		break;
		
	}
	
	
		// Which of the two toast styles is used depends only on whether isCaseA equals 1.
		if (ChargingConfig.isCaseA != 1)
		{
			GUITools.addToast(info);
		} else {
			GUITools.addSuccessToast(info);
		}
		// Saved after the grants, so a reload keeps both the rewards and the isBuyed marks.
		GRecord.writeRecord(0, null);	// 保存
			GPlayData.setPartPay(false);
			firstIn=0;
	}


	/**
	 * Undoes the flags that send() set for this attempt before any per-id handling.
	 */
	public static void sendFail() {
			if(payIndex==PP_XINSHOU){
			ChargingConfig.notpayIndex=false;
		}
		if(ChargingConfig.isShopOnly_other)
		{
			ChargingConfig.isShopOnly_other=false;
		}
		isSending = false;
		isYDHTJBBZ=true;
		SupplyGroup.isMyUI=false;
		buyFirst=0;
		firstIn=0;
		switch (payIndex) {
		case PP_SUPPY_SUPERGIFTS://礼包购买
			
			System.out.println("c");
			
			break;
		case PP_GIFTS:
			System.out.println("GPlayData.buyTHJNum:"+GPlayData.buyTHJNum);
			// For id 15, the follow-up offer appears only when simID is nonzero; for ids 25 to 27
			// below, only when simID is zero.
			if(ChargingConfig.isCaseA!=0&&GPlayData.buyTHJNum==0&&simID!=0){				
				 System.out.println("近残忍___________");
				SupplyGroup s=new SupplyGroup(null);
				s.canren(GiftID.TEMP_GIFT);
			}
			if(ChargingConfig.isCaseA!=0&&isTuhaoshibai)
			{
				System.out.println("土豪失败");
			isTuhaoshibai=false;
			GPlayUI.resumeGame();
			GPlayUI.inPauseScreen=false;
			}
 			break;
 			
 		case PP_GIFTS_JINLi:
 			if(ChargingConfig.isCaseA!=0&&isTuhaoshibai)
 			{
 				System.out.println("土豪失败");
 				isTuhaoshibai=false;
 				GPlayUI.resumeGame();
 				GPlayUI.inPauseScreen=false;
 			}
 			
 			break;
 			
			case PP_HUOLI://活力钻
				case PP_CHANGWAN://长万宝石
					case PP_ZHIZUN://至尊礼包
				System.out.println("===============GPlayData.buyTHJNum::"+GPlayData.buyTHJNum);
				if(ChargingConfig.isCaseA!=0&&GPlayData.buyTHJNum==0&&simID==0){				
					SupplyGroup s=new SupplyGroup(null);
					s.canren(GiftID.TEMP_GIFT);
				}
				if(ChargingConfig.isCaseA!=0&&isTuhaoshibai)
				{
					System.out.println("土豪失败");
					isTuhaoshibai=false;
					GPlayUI.resumeGame();
					GPlayUI.inPauseScreen=false;
				}

				break;
				
	 	default :
	 		break;
		}
		// The same condition that made send() refuse the purchase decides whether this explanation
		// is shown.
		if(!isBuyed[0]&&payIndex!=0&&ChargingConfig.force_charging)
		{
			System.out.println("1515151----"+payIndex);
			GUITools.addToast("没有开启全部关卡前，不能购买!");
		}
		GPlayData.setPartPay(false);

		
	}

	public static void setbuyScreenID(int id) {
		buyID = id;
	}

	

	/**
	 * Instance form of getIsBuyed(); both read the same static array.
	 */
	public boolean getIsBuy(int id) {
		return isBuyed[id];
	}

	
	/**
	 * Writes 30 booleans followed by one short. readMessageData must read them in this same order
	 * and count, so resizing isBuyed changes the save layout.
	 */
	static public void writeMessageData(DataOutputStream dos) throws IOException {
		for (int i = 0; i < isBuyed.length; i++) {
			dos.writeBoolean(isBuyed[i]);
		}
		dos.writeShort(cost);
		
	}

	public static void readMessageData(DataInputStream dis) throws IOException {
		for (int i = 0; i < isBuyed.length; i++) {
			isBuyed[i] = dis.readBoolean();
		}
		// readShort sign-extends, which matches the wraparound noted on cost.
		cost = dis.readShort();
	}
	
	public static boolean getIsBuyed(int id) {
		return isBuyed[id];
	}

	
	// 元旦礼包
	public static void yuandanGift(){
		final Group giftgroup=new Group();
		TextureAtlas publicAtlas=GAssetsManager.getTextureAtlas(AssetName.packPublic);
		TextureAtlas supplyAtlas=GAssetsManager.getTextureAtlas(AssetName.packSupply);
		
					
			// The mask is added first so it is drawn beneath the artwork and button.
			GShapeSprite mask =  CommonUtils.createMask(0.8f);
			giftgroup.addActor(mask);
			
		// 礼包背景
		Image backgroundImage=new Image(publicAtlas.findRegion("yuandanlibao"));
		backgroundImage.setPosition(10,130);
		SimpleButton sure = new SimpleButton(
				supplyAtlas.findRegion("ctlq"))
				.create(305, 480);			

		
		sure.addListener(new BtnClickListener(){
			
			@Override
			public void onClick(InputEvent event) {
					// These fixed amounts are not scaled by ChargingConfig.advance. The record is
					// saved before the overlay is removed so the claimed flag is kept.
					GUITools.addToast("领取成功！");
					GPlayData.setShield(GPlayData.getShield()+2);
					GPlayData.setLife(GPlayData.getLife()+2);
					GPlayData.addCrystal(2888);
					GPlayData.setGetLB(true);
					GRecord.writeRecord(0, null);	
					giftgroup.remove();
					giftgroup.clear();
			}
			
		});
		
		giftgroup.addActor(backgroundImage);
		giftgroup.addActor(sure);
		GStage.addToLayer(GLayer.ui, giftgroup);
	
	}
	
	

}
