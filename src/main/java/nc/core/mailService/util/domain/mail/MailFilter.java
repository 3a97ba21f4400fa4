/*
 * Search criteria for mails; each non-null property narrows the example query.
 */
package nc.core.mailService.util.domain.mail;

public class MailFilter extends MailDetails {
}
