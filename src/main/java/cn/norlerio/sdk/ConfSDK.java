/*
 * Keeps one shared choice among three SDK states as three boolean flags on a lazily created
 * instance; setting a state clears all flags first, so at most one flag is ever true.
 */
package cn.norlerio.sdk;

/**
 * ConfSDK is a Singleton object which is defined for setting around Config of SDK, like whether CMCC, CT or CUCC
 */
public class ConfSDK {
	private static ConfSDK mInstance=null;
	private boolean Iscmcc=false;
	private boolean Isct=false;
	private boolean Iscucc=false;
	
	public enum SDKSTATE{
		IS_CMCC,
		IS_CT,
		IS_CUCC,
	}
	
	private ConfSDK()
	{
		super();
	}
	
	public static ConfSDK shareInstance(){
		// The second null check inside the lock stops two threads that both saw null from each
		// building an instance.
		if( mInstance == null ){
            synchronized(ConfSDK.class){
                if(mInstance == null){
                	mInstance = new ConfSDK();
                }
            }
		}
		return mInstance;
	}
	public boolean IsCMCC()
	{
		return Iscmcc;
	}
	
	public boolean IsCT()
	{
		return Isct;
	}
	
	public boolean IsCUCC()
	{
		return Iscucc;
	}

	public SDKSTATE getCurrentSDKstate()
	{
		// With no flag set, as on a fresh instance, this falls through to IS_CUCC.
		if(Iscmcc)
			return SDKSTATE.IS_CMCC;
		else if(Isct)
			return SDKSTATE.IS_CT;
		else
			return SDKSTATE.IS_CUCC;
	}
	
	public void setCurrentSDKstate(SDKSTATE state)
	{
		// Clearing first means a null state leaves every flag false.
		Iscmcc=false;
		Isct=false;
		Iscucc=false;
		if(state==SDKSTATE.IS_CMCC)
			Iscmcc=true;
		else if(state==SDKSTATE.IS_CT)
			Isct=true;
		else if(state==SDKSTATE.IS_CUCC)
			Iscucc=true;
	}
}
