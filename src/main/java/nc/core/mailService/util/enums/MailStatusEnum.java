/*
 * Delivery state: NEW before sending, then SENT or ERROR set by delivery.
 */
package nc.core.mailService.util.enums;

public enum MailStatusEnum {
    NEW, SENT, ERROR
}
