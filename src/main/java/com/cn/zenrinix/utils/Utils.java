/*
 * Keeps per-mode play counters in the private "star" preferences file, turns them plus remotely
 * configured offsets into a difficulty value for each game mode, and forwards play, coin, level
 * and payment events to Umeng analytics. StatisticsMode increments a mode's counter, and
 * getClassicHard, getTimeHard and getStepHard later read that same counter, so difficulty follows
 * how many times the mode was started. The three static offsets are shared state written only by
 * getConfigParams and stay 0 until it runs.
 */
package com.cn.zenrinix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cn.zenrinix.popstar.uc.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

public class Utils {
	/**
	 * Offset added by getClassicHard. It is set from the online "Classic_hard" parameter by
	 * getConfigParams, and is 0 by default or when that value doesn't parse.
	 */
	public static int Classic_hard = 0;
	/**
	 * Offset used only by getTimeHard, for counts of 4 or more that are not multiples of 10 or 15.
	 */
	public static int Time_hard=0;
	/**
	 * Offset used only by getStepHard, under the same count rule as Time_hard.
	 */
	public static int Step_hard=0;
	/**
	 * 获取应用的版本号
	 * */
	public static String getVersion(Activity act) {
		String version;

		// Any failure reading the package info falls back to the version string in resources, so a
		// value is always returned.
		try {
			PackageManager manager = act.getPackageManager();
			PackageInfo info = manager.getPackageInfo(act.getPackageName(), 0);
			version = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			version = act.getString(R.string.app_Version);
		}

		return version;

	}
	//获取关于界面的信息显示
	public static String getAboutInfo(Activity act){
		return act.getString(R.string.disclaimer);
	}

	/**
	 *判断网络是否可用
	 * @param context  当前的上下文
	 * @return boolean 返回true表示正常   false表示无法连接上网络
	 */
	public static boolean isNetAvailable(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// A null service or a null network list counts as offline, and any Throwable raised
			// while querying also yields false.
			if (cm != null) {
				NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
				if (networkInfos != null) {
					for (NetworkInfo networkInfo : networkInfos) {
						// Returns true as soon as any interface is connected or still connecting,
						// so a link that is coming up counts as available.
						if (networkInfo.isConnectedOrConnecting()) {
							return true;
						}
					}
				}
			}
		} catch (Throwable throwable) {
			return false;
		}
		return false;
	}
    
	  //存储关卡的信息
     public static void SaveStarNum(Context context){
        	 // Read, increment, write on "star_num". A missing key starts at 0, so the first call
        	 // stores 1, and commit() writes synchronously before returning.
        	 SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
             int star_num=mySharedPreferences.getInt("star_num", 0);
          
             star_num++;
             SharedPreferences.Editor editor = mySharedPreferences.edit();
             editor.putInt("star_num", star_num); 
           
             editor.commit(); 
        }
        public static int GetStarNum(Context context){
                
            
             SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
            int star_num= mySharedPreferences.getInt("star_num", 0);
             
            return star_num;
        } 
        //存储首页关卡的信息
        public static void SaveHomeNum(Context context){
        	 SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
             int home_num=mySharedPreferences.getInt("home_num", 0);
          
             home_num++;
             SharedPreferences.Editor editor = mySharedPreferences.edit();
             editor.putInt("home_num", home_num); 
           
             editor.commit(); 
        }
        public static int GetHomeNum(Context context){
                
            
             SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
            int home_num= mySharedPreferences.getInt("home_num", 0);
             
            return home_num;
        }
        //存储classic的信息
        public static void SaveClassicNum(Context context){
        	 // Incremented by StatisticsMode for mode 1 and read back by getClassicHard.
        	 SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
             int classic_num=mySharedPreferences.getInt("classic_num", 0);
          
             classic_num++;
             SharedPreferences.Editor editor = mySharedPreferences.edit();
             editor.putInt("classic_num", classic_num); 
           
             editor.commit(); 
        }
        public static int GetClassicNum(Context context){
                
            
             SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
            int classic_num= mySharedPreferences.getInt("classic_num", 0);
             
            return classic_num;
        }
        //存储time的信息
        public static void SaveTimeNum(Context context){
        	 // Incremented by StatisticsMode for mode 2 and read back by getTimeHard.
        	 SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
             int time_num=mySharedPreferences.getInt("time_num", 0);
          
             time_num++;
             SharedPreferences.Editor editor = mySharedPreferences.edit();
             editor.putInt("time_num", time_num); 
           
             editor.commit(); 
        }
        public static int GetTimeNum(Context context){
                
            
             SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
            int time_num= mySharedPreferences.getInt("time_num", 0);
             
            return time_num;
        }
        //存储step的信息
        public static void SaveStepNum(Context context){
        	 // Incremented by StatisticsMode for mode 3 and read back by getStepHard.
        	 SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
             int step_num=mySharedPreferences.getInt("step_num", 0);
          
             step_num++;
             SharedPreferences.Editor editor = mySharedPreferences.edit();
             editor.putInt("step_num", step_num); 
           
             editor.commit(); 
        }
        public static int GetStepNum(Context context){
                
            
             SharedPreferences mySharedPreferences= context.getSharedPreferences("star", Activity.MODE_PRIVATE);
            int step_num= mySharedPreferences.getInt("step_num", 0);
             
            return step_num;
        }
        //获取classic难度
        public static float getClassicHard(Context context) {
     		float score=0;
     		
     		// Counts 0 and 1 give 0 plus Classic_hard. Counts 2 and 3 return a fixed 10 and 5
     		// directly, skipping the online offset.
     		if(GetClassicNum(context)<=1)
     		{
     			score=0;
     		}
     		else if(GetClassicNum(context)==2)
     		{
     			return 10;
     		}
     		else if(GetClassicNum(context)==3)
     		{
     			return 5;
     			
     		}
     		else {
     		

     			// From count 4 on, the base cycles with count mod 8: count 10 gives 2 and count 16
     			// gives 0. Classic_hard is then added, so with Classic_hard at 3, count 10 yields
     			// 5.
     			if (GetClassicNum(context)%8>0 ) {
     			
     				score += GetClassicNum(context)%8;
     			
     			}
     		}
     		score+=Classic_hard;
     		return score;
     	}
        //获取Time难度
        public static float getTimeHard(Context context) {
     		float score=0;
     		// Counts of 1 or less give 20, and counts 2 and 3 give 10; none of them adds
     		// Time_hard.
     		if(GetTimeNum(context)<=1)
     		{
     			score=20;
     		}
     		else if(GetTimeNum(context)==2)
     		{
     			score=10;
     			
     		}
     		else if(GetTimeNum(context)==3)
     		{
     			score=10;
     			
     		}
     		else {
     			// The mod 10 test runs first, so count 30 takes 10 here. Count 45 fails it and
     			// gets 10 from the mod 15 branch, while count 7 falls through and returns
     			// Time_hard alone.
     			if (GetTimeNum(context)%10==0 ) {
     				
     					score=10;
     					
     				
     			}
     			else if (GetTimeNum(context)%15==0 ) {
     				
     				score=10;
     				
     			}
     			// 在线配置的难度只在其余关卡生效
     			else {
     				score+=Time_hard;
     			}
     			
     		}
     		return score;
     	}       
        //获取step难度
        public static float getStepHard(Context context) {
     		float score=0;
     		// Early counts step down from 20 to 15 to 10 for counts of 1 or less, 2 and 3.
     		if(GetStepNum(context)<=1)
     		{
     			score=20;
     		}
     		else if(GetStepNum(context)==2)
     		{
     			score=15;
     			
     		}
     		else if(GetStepNum(context)==3)
     		{
     			score=10;
     			
     		}
     		else {
     			// Mod 10 is checked before mod 15, so multiples of 30 such as 30 and 60 get 10,
     			// while 45 gets 20. Other counts from 4 on return Step_hard alone.
     			if (GetStepNum(context)%10==0 ) {
     				
     					score=10;
     					
     				
     			}
     			else if (GetStepNum(context)%15==0 ) {
     				
     				score=20;
     				
     			}
     			// 在线配置的难度只在其余关卡生效
     			else {
     				score+=Step_hard;
     			}
     		
     			
     		}
     		return score;
     	}  
	
	/**
	 * Modes 1 to 3 bump the matching counter before logging, which raises that mode's next
	 * difficulty lookup. Mode 4 only logs, and any other value is logged as "Classic" without
	 * touching a counter.
	 */
	public static void StatisticsMode(int mode,Context context){
		if(mode==1){
			SaveClassicNum(context);
			MobclickAgent.onEvent(context, "Classic");
		}
		else if(mode==2){
			SaveTimeNum(context);
			MobclickAgent.onEvent(context, "Time");
		}
		else if(mode==3){
			SaveStepNum(context);
			MobclickAgent.onEvent(context, "Step");
		}
		else if(mode==4){
			MobclickAgent.onEvent(context, "Adventure");
		}
		else {
			MobclickAgent.onEvent(context, "Classic");
		}
	}
	
	 public static void GetTimeCoin(int number,Context context){
		 // Reports number under the item "Time_coin" with a fixed 1.0 as the last argument.
		 // GetStepCoin and GetClassicLevel do the same under their own item names.
		 UMGameAgent.use("Time_coin", number, 1.0);
		
	} 
	 public static void GetStepCoin(int number,Context context){
		 UMGameAgent.use("Step_coin", number, 1.0);
		
	} 
	 public static void GetClassicLevel(int number,Context context){
		 UMGameAgent.use("ClassicLevel", number, 1.0);
		
	} 
	 public static void StatisticsPay(int position,Context context){
		 // Each position from 0 to 5 maps to one fixed set of pay arguments, all ending in 21.
		 // Positions outside that range report nothing.
		 if(position==0)
		 {
			 UMGameAgent.pay(1.00, 30.00, 21);
		 }
		 else if(position==1)
		 {
			 UMGameAgent.pay(20.00, 588.00, 21);
		 }
		 else if(position==2)
		 {
			 UMGameAgent.pay(12.00, 308.00, 21);
		 }
		 else if(position==3)
		 {
			 UMGameAgent.pay(6.00, 128.00, 21);
		 }
		 else if(position==4)
		 {
			 UMGameAgent.pay(4.00, 68.00, 21);
		 }
		 else if(position==5)
		 {
			 UMGameAgent.pay(2.00, 28.00, 21);
		 }
		
	} 
	 
	 public static void getConfigParams(Context context){
		 // Requests an online config update, then reads the three difficulty keys from the same
		 // agent.
		 OnlineConfigAgent.getInstance().updateOnlineConfig(context);
		 String Classic_hard_str= OnlineConfigAgent.getInstance().getConfigParams(context, "Classic_hard");
		 String Time_hard_str=OnlineConfigAgent.getInstance().getConfigParams(context, "Time_hard");
		 String Step_hard_str=OnlineConfigAgent.getInstance().getConfigParams(context, "Step_hard");
		 // A null or empty value leaves the current offset unchanged. Text that trims to a number,
		 // such as " 3 ", sets it to 3, and any unparseable text resets it to 0.
		 if(Classic_hard_str!=null&&!Classic_hard_str.equals(""))
		 {
			 try {
				 Classic_hard=Integer.parseInt(Classic_hard_str.trim());
			 } catch (Exception e) {
				 Classic_hard=0;
			 }
						       
		 }
		 // Same rules as for Classic_hard; getTimeHard applies the result only to counts outside
		 // its fixed cases.
		 if(Time_hard_str!=null&&!Time_hard_str.equals(""))
		 {
			 try {
				 Time_hard=Integer.parseInt(Time_hard_str.trim());
			 } catch (Exception e) {
				 Time_hard=0;
			 }
						       
		 }
		 // Same rules again; the parsed Step_hard is returned by getStepHard only for counts of 4
		 // or more that are not multiples of 10 or 15.
		 if(Step_hard_str!=null&&!Step_hard_str.equals(""))
		 {
			 try {
				 Step_hard=Integer.parseInt(Step_hard_str.trim());
			 } catch (Exception e) {
				 Step_hard=0;
			 }
						       
		 }
	}

}
