/*
 * Plain holder for one snapshot of app, device, SIM and network details, filled field by field by
 * BaseUtil.collectDeviceInfo and then shared through the static current field. Most string fields
 * start empty, so an unfilled bean yields empty text rather than null; screenSize starts as null
 * and platformType as 0. The bean does no validation or formatting itself. The fallbacks such as
 * "imeiunknown" and the trimming of the machine id and serial number happen before the setters are
 * called, so values read back are exactly what collectDeviceInfo stored.
 */
package unnamed;

public class DeviceInfoBean {
	private String appId = "";
	private String imei = "";
	private String imsi = "";

	private String machineId = "";
	private String serialNumber = "";

	private String deviceBrand = "";
	private String deviceModel = "";
	private String carrier = "";
	private String sdkVersion = "";
	private String appVersion = "";
	/**
	 * The only field without an initial value, and collectDeviceInfo sets it with no fallback, so
	 * getScreenSize can return null.
	 */
	private String screenSize;
	private String networkType = "";
	private String packageName = "";
	private String appLabel = "";
	/**
	 * Defaults to 0 until setPlatformType is called.
	 */
	private int platformType;
	private String simOperator = "";
	private String simCountry = "";
	private String channel = "";

	/**
	 * Static and public, so one snapshot is shared by the whole process and can be read or
	 * replaced directly as well as through the accessors below.
	 */
	public static DeviceInfoBean current;

	/**
	 * Stores the bean by reference, so later setter calls on it are visible through getCurrent.
	 */
	public static void setCurrent(DeviceInfoBean deviceInfo) {
		current = deviceInfo;
	}

	/**
	 * Returns null until something has been assigned to current.
	 */
	public static DeviceInfoBean getCurrent() {
		return current;
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * Stored as given; no range is checked.
	 */
	public void setPlatformType(int paramInt) {
		this.platformType = paramInt;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getSimCountry() {
		return simCountry;
	}

	public void setSimCountry(String simCountry) {
		this.simCountry = simCountry;
	}

	public String getSimOperator() {
		return simOperator;
	}

	public void setSimOperator(String simOperator) {
		this.simOperator = simOperator;
	}

	/**
	 * 获取平台类型
	 *
	 * @return int
	 */
	public int getPlatformType() {
		return this.platformType;
	}

	public void setAppLabel(String appLabel) {
		this.appLabel = appLabel;
	}

	public String getAppLabel() {
		return this.appLabel;
	}

	/**
	 * 设置网络类型
	 *
	 * @param networkType
	 */
	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	/**
	 * 获取网络类型
	 *
	 * @return String
	 */
	public String getNetworkType() {
		return this.networkType;
	}

	/**
	 * 设置包名
	 *
	 * @param packageName
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * 获取包名
	 *
	 * @return String
	 */
	public String getPackageName() {
		return this.packageName;
	}

	/**
	 * 设置屏幕分辨率
	 *
	 * @param paramString
	 */
	public void setScreenSize(String paramString) {
		this.screenSize = paramString;
	}

	/**
	 * 获取屏幕分辨率
	 *
	 * @return String
	 */
	public String getScreenSize() {
		return this.screenSize;
	}

	/**
	 * 设置应用版本
	 *
	 * @param paramString
	 */
	public void setAppVersion(String paramString) {
		this.appVersion = paramString;
	}

	/**
	 * 获取应用版本
	 *
	 * @return String
	 */
	public String getAppVersion() {
		return this.appVersion;
	}

	/**
	 * 设置sdk版本
	 *
	 * @param paramString
	 */
	public void setSdkVersion(String paramString) {
		this.sdkVersion = paramString;
	}

	/**
	 * 获取sdk版本
	 *
	 * @return String
	 */
	public String getSdkVersion() {
		return sdkVersion;
	}

	/**
	 * 设置运营商
	 *
	 * @param paramString
	 */
	public void setCarrier(String paramString) {
		this.carrier = paramString;
	}

	/**
	 * 获取运营商
	 *
	 * @return String
	 */
	public String getCarrier() {
		return this.carrier;
	}

	/**
	 * 设置型号
	 *
	 * @param paramString
	 */
	public void setDeviceModel(String paramString) {
		this.deviceModel = paramString;
	}

	/**
	 * 获取型号
	 *
	 * @return String
	 */
	public String getDeviceModel() {
		return this.deviceModel;
	}

	/**
	 * 设置终端品牌
	 *
	 * @param paramString
	 */
	public void setDeviceBrand(String paramString) {
		this.deviceBrand = paramString;
	}

	/**
	 * 获取终端品牌
	 *
	 * @return String
	 */
	public String getDeviceBrand() {
		return this.deviceBrand;
	}

	/**
	 * 设置imei
	 *
	 * @param paramString
	 */
	public void setImei(String paramString) {
		this.imei = paramString;
	}

	/**
	 * 设置imsi
	 *
	 * @param imsi
	 */
	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	/**
	 * 获取imei
	 *
	 * @return String
	 */
	public String getImei() {
		return this.imei;
	}

	/**
	 * 设置序列号
	 *
	 * @param serialNumber
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * 获取IMSI
	 *
	 * @return String
	 */
	public String getImsi() {
		return this.imsi;
	}

	/**
	 * 设置应用id
	 *
	 * @param paramString
	 */
	public void setAppId(String paramString) {
		this.appId = paramString;
	}

	/**
	 * 获取应用id
	 *
	 * @return String
	 */
	public String getAppId() {
		return this.appId;
	}

	/**
	 * 设置机器码
	 *
	 * @param machineId
	 */
	public void setMachineId(String machineId) {
		// Receives the id with hyphens already removed by collectDeviceInfo.
		this.machineId = machineId;
	}

	/**
	 * 获取机器码
	 *
	 * @return String
	 */
	public String getMachineId() {
		return this.machineId;
	}
}
