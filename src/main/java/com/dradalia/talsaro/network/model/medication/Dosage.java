/*
 * One medicine entry of a medication request, holding type, dosage text, time, frequency, storage
 * and note. It has a setter for each field and a check for whether the dosage text ends in a
 * liquid unit.
 */
package com.dradalia.talsaro.network.model.medication;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import util.StringHelper;

public class Dosage extends CommonClass {

    @Expose public String medicine_type;
    @Expose public String dosage;
    @Expose public String medication_time;
    @Expose public Integer frequency;

    @Expose public String preservation;
    @Expose public String special_note;




    public Dosage() {

    }

    /**
     * True only when dosage passes StringHelper.isNull as non-null, has at least two characters,
     * and its last two are "cc" or "ml" with case ignored. For example, "5ml" and "10CC" give
     * true, while "5 mg" and "m" give false.
     */
    public boolean isDosageCCML() {
        String text = "";
        if (!StringHelper.isNull(dosage) && dosage.length() >= 2) {
            text = dosage.substring(dosage.length() - 2);

            if (text.equalsIgnoreCase("cc") || text.equalsIgnoreCase("ml")) {
                return true;
            }
        } else {
            return false;
        }

        return false;
    }


    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setMedication_time(String medication_time) {
        this.medication_time = medication_time;
    }

    public void setMedicine_type(String medicine_type) {
        this.medicine_type = medicine_type;
    }

    public void setPreservation(String preservation) {
        this.preservation = preservation;
    }

    public void setSpecial_note(String special_note) {
        this.special_note = special_note;
    }
}
