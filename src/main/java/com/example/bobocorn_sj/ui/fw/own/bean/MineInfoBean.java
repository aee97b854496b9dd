/*
 * Holds a parsed account-summary reply: a status code and a message at the top, then a
 * ResponseBean that groups five sections. Those sections are the user's name, mobile and type;
 * current balances by kind; a contact name with three counts; per-topic notice counts; and totals
 * that run parallel to the balances. Each class is a plain holder with a getter and a setter per
 * field and no logic, so any checks or number parsing fall to whoever reads it. Field names are in
 * snake case, so a reflective JSON mapper such as Gson would fill each one from a key spelled the
 * same way, and renaming a field changes which key fills it.
 */
package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * Top-level envelope; fields left unset keep Java defaults, so code reads 0 and msg and response
 * stay null until set, and callers should check response before walking into it.
 */
public class MineInfoBean {

    /**
     * An int, so an absent or unset value reads as 0 rather than null, and success has to be
     * judged by the number itself.
     */
    private int code;
    private String msg;
    private ResponseBean response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Groups five independent sections, and each may be null on its own, so reading
     * getMoney().getBbcoin() needs a null check on the section first.
     */
    public static class ResponseBean {

        private HeadBean head;
        private MoneyBean money;
        private ListBean list;
        private MessageBean message;
        /**
         * Shares its name with the String field inside TotalMoneyBean: getTotal_money() here
         * returns the whole totals section, while getTotal_money() on that section returns one
         * amount string.
         */
        private TotalMoneyBean total_money;

        public HeadBean getHead() {
            return head;
        }

        public void setHead(HeadBean head) {
            this.head = head;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public void setMoney(MoneyBean money) {
            this.money = money;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public MessageBean getMessage() {
            return message;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public TotalMoneyBean getTotal_money() {
            return total_money;
        }

        public void setTotal_money(TotalMoneyBean total_money) {
            this.total_money = total_money;
        }

        /**
         * Identity section; all three values, user_type included, are Strings, so checking a type
         * means comparing text with equals rather than comparing numbers.
         */
        public static class HeadBean {

            private String real_name;
            private String user_mobile;
            private String user_type;

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getUser_mobile() {
                return user_mobile;
            }

            public void setUser_mobile(String user_mobile) {
                this.user_mobile = user_mobile;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }
        }

        /**
         * Current balances, one String per kind of fund; amounts are kept as text with no parsing
         * or rounding here, so sums or comparisons must parse them first and handle null or blank
         * text.
         */
        public static class MoneyBean {

            /**
             * Being a String, a value such as "12.50" keeps the exact text received, trailing
             * zeros included, but it cannot be added or compared numerically without parsing.
             */
            private String money;        // 现金余额
            private String deposit;      // 会员押金
            private String special_tms;  // 专款余额
            private String bbcoin;       // 玉米币
            private String special_money; // 专款现金
            private String special_bbcoin; // 专款玉米币
            /**
             * Has the same key name as ad_cash in TotalMoneyBean, which, unlike its neighbours
             * there, carries no total_ prefix.
             */
            private String ad_cash;       // 广告基金

            public String getAd_cash() {
                return ad_cash;
            }

            public void setAd_cash(String ad_cash) {
                this.ad_cash = ad_cash;
            }

            public String getSpecial_tms() {
                return special_tms;
            }

            public void setSpecial_tms(String special_tms) {
                this.special_tms = special_tms;
            }

            public String getSpecial_bbcoin() {
                return special_bbcoin;
            }

            public void setSpecial_bbcoin(String special_bbcoin) {
                this.special_bbcoin = special_bbcoin;
            }
            public String getSpecial_money() {
                return special_money;
            }

            public void setSpecial_money(String special_money) {
                this.special_money = special_money;
            }
            public String getBbcoin() {
                return bbcoin;
            }

            public void setBbcoin(String bbcoin) {
                this.bbcoin = bbcoin;
            }
            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }
        }

        /**
         * Mixes one text field with three int counts; an unset count reads 0, so a zero cannot be
         * told apart from a missing value.
         */
        public static class ListBean {

            private String cm_contact;  // 代理商联系人
            private int clerks_num;     // 门店数
            private int sub_agency_num;  // 平台推广广告供应商
            private int marketer_num;    // 平台推广门店

            public String getCm_contact() {
                return cm_contact;
            }

            public void setCm_contact(String cm_contact) {
                this.cm_contact = cm_contact;
            }

            public int getClerks_num() {
                return clerks_num;
            }

            public void setClerks_num(int clerks_num) {
                this.clerks_num = clerks_num;
            }

            public int getSub_agency_num() {
                return sub_agency_num;
            }

            public void setSub_agency_num(int sub_agency_num) {
                this.sub_agency_num = sub_agency_num;
            }

            public int getMarketer_num() {
                return marketer_num;
            }

            public void setMarketer_num(int marketer_num) {
                this.marketer_num = marketer_num;
            }
        }

        /**
         * Five per-topic counters held as ints; like the counts in ListBean, each defaults to 0
         * when not set, which reads the same as a real count of zero.
         */
        public static class MessageBean {

            private int order_num;
            private int sys_num;
            private int account_num;
            private int ad_num;  // 广告投诉提醒
            private int tms_num; // 专款额度提醒

            public int getOrder_num() {
                return order_num;
            }

            public void setOrder_num(int order_num) {
                this.order_num = order_num;
            }

            public int getSys_num() {
                return sys_num;
            }

            public void setSys_num(int sys_num) {
                this.sys_num = sys_num;
            }

            public int getAccount_num() {
                return account_num;
            }

            public void setAccount_num(int account_num) {
                this.account_num = account_num;
            }

            public int getAd_num() {
                return ad_num;
            }

            public void setAd_num(int ad_num) {
                this.ad_num = ad_num;
            }

            public int getTms_num() {
                return tms_num;
            }

            public void setTms_num(int tms_num) {
                this.tms_num = tms_num;
            }
        }

        /**
         * Mirrors MoneyBean field for field: money, deposit, special_tms, bbcoin, special_bbcoin
         * and special_money each gain a total_ prefix, while ad_cash keeps its name, so a change
         * to one list of fund kinds has a counterpart in the other; values are again Strings.
         */
        public static class TotalMoneyBean {

            private String total_money;         // 现金余额
            private String total_deposit;       // 会员押金
            private String total_special_tms;   // 专款余额
            private String total_bbcoin;        // 玉米币
            private String total_special_bbcoin; // 专款玉米币
            private String total_special_money;  // 专款现金
            private String ad_cash;              // 广告基金

            public String getAd_cash() {
                return ad_cash;
            }

            public void setAd_cash(String ad_cash) {
                this.ad_cash = ad_cash;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getTotal_deposit() {
                return total_deposit;
            }

            public void setTotal_deposit(String total_deposit) {
                this.total_deposit = total_deposit;
            }

            public String getTotal_special_tms() {
                return total_special_tms;
            }

            public void setTotal_special_tms(String total_special_tms) {
                this.total_special_tms = total_special_tms;
            }

            public String getTotal_bbcoin() {
                return total_bbcoin;
            }

            public void setTotal_bbcoin(String total_bbcoin) {
                this.total_bbcoin = total_bbcoin;
            }

            public String getTotal_special_bbcoin() {
                return total_special_bbcoin;
            }

            public void setTotal_special_bbcoin(String total_special_bbcoin) {
                this.total_special_bbcoin = total_special_bbcoin;
            }

            public String getTotal_special_money() {
                return total_special_money;
            }

            public void setTotal_special_money(String total_special_money) {
                this.total_special_money = total_special_money;
            }
        }
    }
}
