/*
 * Serializable comment reply with sender, receiver, text, times and ids. The two getNewReply
 * factories build one from an Account, a reply id, the text, the nickname being replied to and a
 * creation time.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.Customer;

import java.io.Serializable;

public class Reply implements Serializable {
    private static final long serialVersionUID = -8636945896967964030L;

    public Customer from_customer;
    public Customer to_customer;
    public String id;
    public String content;
    public String create_time;
    public String humanize_create_time;
    public int article_id;
    public int from_customer_id;
    public int comment_parent_id;

    /**
     * Fills the sender from the account's id, avatar and nickname, and gives the receiver only a
     * nickname; article_id, from_customer_id and comment_parent_id stay 0, and
     * humanize_create_time stays null.
     */
    public static Reply getNewReply(Account account, String id, String reply, String replyTo, String createtime) {
        Reply reply1 = new Reply();
        reply1.id = id;
        reply1.content = reply;
        reply1.create_time = createtime;
        // A new Customer that carries only the nickname; its other fields keep their defaults.
        Customer to_customer1 = new Customer();
        to_customer1.nick_name = replyTo;
        reply1.to_customer = to_customer1;
        Customer from_customer1 = new Customer();
        from_customer1.user_id = account.getId();

        from_customer1.avatar = account.getAvatar();

        from_customer1.nick_name = account.getNickName();
        reply1.from_customer = from_customer1;
        return reply1;
    }

    /**
     * Does the same as the five-argument form and also sets the humanized creation time.
     */
    public static Reply getNewReply(Account account, String id, String reply, String replyTo, String createtime, String humanize_create_time) {
        Reply reply1 = new Reply();
        reply1.id = id;
        reply1.content = reply;
        reply1.create_time = createtime;
        Customer to_customer1 = new Customer();
        to_customer1.nick_name = replyTo;
        reply1.to_customer = to_customer1;
        Customer from_customer1 = new Customer();
        from_customer1.user_id = account.getId();

        from_customer1.avatar = account.getAvatar();

        from_customer1.nick_name = account.getNickName();
        reply1.from_customer = from_customer1;
        reply1.humanize_create_time = humanize_create_time;
        return reply1;
    }
}
