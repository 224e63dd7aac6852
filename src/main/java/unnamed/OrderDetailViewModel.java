/*
 * Data-binding model for an order detail screen. Most setters store the raw value and raise a
 * property-change notification, while some getters transform on read: the title and description
 * are URL-decoded, and the create time is formatted as a date. Quantity, unit text, SKU and
 * description are plain fields with no notification, so a bound view does not refresh when they
 * change.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.net.URLDecoder;

public class OrderDetailViewModel extends BaseObservable {
    private String title;

    private String description;

    private String imageUrl;

    private String statusText;

    private int orderStatus;

    private String serviceName;

    private String payTime;

    private String deliveryCode;

    private String createTime;

    private String phone;

    private String remark;

    private String address;

    private String quantityText;
    private String unitText;

    private String sku;

    private String price;

    private String discount;

    private String subtotal;

    @Bindable
    public String getTitle() {
        // Null or empty gives "". Otherwise it uses the one-argument URLDecoder.decode, with the
        // platform default charset, so "a%20b+c" reads as "a b c". A malformed % escape throws
        // IllegalArgumentException on every read.
        return !CharSequenceUtils.isEmpty(title) ? URLDecoder.decode(title) : "";
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(15);
    }
    public String getDescription() {
        return !CharSequenceUtils.isEmpty(description)?URLDecoder.decode(description):"";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
        notifyPropertyChanged(101);
    }

    /**
     * The raw string is kept, and DateFormatter applies the DATE style on every read, so
     * formatting follows the current createTime.
     */
    @Bindable
    public String getCreateTime() {
        return DateFormatter.format(DateFormatter.Style.DATE, (Object) createTime);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(56);
    }

    @Bindable
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(91);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
        notifyPropertyChanged(54);
    }

    public String getQuantityText() {
        return quantityText;
    }

    public void setQuantityText(String quantityText) {
        this.quantityText = quantityText;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
