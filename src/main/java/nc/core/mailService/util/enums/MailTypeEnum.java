/*
 * Body format; HTML makes the body go out as HTML, TEXT as plain text.
 */
package nc.core.mailService.util.enums;

public enum MailTypeEnum {
    TEXT, HTML
}
