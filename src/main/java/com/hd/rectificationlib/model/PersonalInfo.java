package com.hd.rectificationlib.model;

/**
 * Response of getPersonalInfo. code and message give the status, and basicinfo holds the details.
 */
public class PersonalInfo {
    private int code;
    private String message;
    private BasicInfo basicinfo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BasicInfo getBasicinfo() {
        return basicinfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBasicinfo(BasicInfo basicinfo) {
        this.basicinfo = basicinfo;
    }

    /**
     * Fields missing from the response keep Java defaults: gender 0 and birthday null. A 0 gender
     * cannot be told apart from an absent one.
     */
    public class BasicInfo {

        private int gender;
        private String birthday;

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        @Override
        public String toString() {
            return "BasicInfo{" +
                    "gender=" + gender +
                    ", birthday='" + birthday + '\'' +
                    '}';
        }
    }
}
