/*
 * Holds one dosage line of a medication, with a plain setter for each text or number field. It
 * also checks whether the amount text ends in a cc or ml unit.
 */
package com.talsaro.data.model.medication;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import util.StringHelper;

public class Dosage extends CommonClass {

    @Expose
    public String dosage;
    @Expose
    public Integer frequency;
    @Expose
    public String medication_time;
    @Expose
    public String special_note;

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setMedication_time(String medication_time) {
        this.medication_time = medication_time;
    }

    public void setSpecial_note(String special_note) {
        this.special_note = special_note;
    }


    @Expose
    public String medicine_type;

    public void setMedicine_type(String medicine_type) {
        this.medicine_type = medicine_type;
    }

    @Expose
    public String preservation;

    public void setPreservation(String preservation) {
        this.preservation = preservation;
    }

    /**
     * Returns false when StringHelper.isNull accepts dosage. Otherwise the length check keeps
     * substring from getting a negative index. The last two characters are then compared ignoring
     * case, so "5ml" and "10CC" pass, while "5 mg" and "m" fail.
     */
    public boolean isDosageCCML() {
        if(StringHelper.isNull(dosage) == false) { //null이 아닌 경우에는
            if(dosage.length() >= 2) { //글자 길이가 2글자 이상일 경우
                String unit = dosage.substring(dosage.length() - 2); //뒤에서 두글자를 가져온다잉
                return unit.equalsIgnoreCase("cc") || unit.equalsIgnoreCase("ml");
            }
        }
        return false;
    }
}
