/*
 * Template search criteria; the non-null fields, plus ACTIVE status, form the example query.
 */
package nc.core.mailService.util.domain.mail;

public class MailTemplateFilter extends MailTemplateDetails {
}
